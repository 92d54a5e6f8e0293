package com.pelletor.viverastretcherkotlin

/**
 * Adds nothing to CSVPacket; the constructor passes date through unchanged.
 */
class StretcherPositionItem : CSVPacket {

    constructor(date: String) : super(date) {
    }
}
