/*
 * Gives every object an API property that returns ChatServiceFactory.getService(), and assigning
 * to it does nothing.
 */
package com.hx.chat.net

var Any.API: ChatApiService
    get() = ChatServiceFactory.getService()
    set(value) {}
