package com.hx.chat.ui.activity

import com.fh.baselib.entity.HistorycaseNew
import com.google.gson.reflect.TypeToken

/*
定义获取处方集合类型
 */
class ContentBeanListType : TypeToken<List<HistorycaseNew.ContentBean>>()
