package com.veldevel.audioconversion.utils

/**
 * A song held by the record list (declared there; no member read yet).
 */
class Song
