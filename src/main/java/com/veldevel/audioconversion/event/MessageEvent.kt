package com.veldevel.audioconversion.event

/**
 * EventBus message: message is the key ("refresh", "search"...), content its text.
 */
open class MessageEvent(val message: String, val content: String = "")
