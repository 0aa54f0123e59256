/*
 * Declares an empty class with no members, state or behavior.
 */
package com.quanonix.aichat.utils

class AiTestUtil
