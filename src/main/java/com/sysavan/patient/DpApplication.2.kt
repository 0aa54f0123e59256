package com.sysavan.patient

private const val TAG = "DpApplication"
