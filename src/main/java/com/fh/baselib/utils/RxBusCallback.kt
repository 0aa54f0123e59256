package com.fh.baselib.utils

/** an RxBus payload carrying the action the receiver runs when it is done */
class RxBusCallback(val call: (Any?) -> Unit)
