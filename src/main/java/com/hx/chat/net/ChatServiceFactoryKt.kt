package com.hx.chat.net

/** The chat service; callers pass their screen (`getAPI(this)`) or nothing. */
fun getAPI(caller: Any? = null): ChatApiService = ChatServiceFactory.getService()
