/*
 * An event carrying the tag "refresh" and nothing else.
 */
package com.veldevel.audioconversion.module.Home.activity

import com.veldevel.audioconversion.event.MessageEvent

class TypeConversionRefreshEvent : MessageEvent("refresh") {

}
