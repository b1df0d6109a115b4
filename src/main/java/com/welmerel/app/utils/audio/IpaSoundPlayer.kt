/*
 * Plays a short pronunciation clip for an IPA symbol from MP3 files bundled in the app's assets. A
 * caller first turns a symbol into a sound number from 1 to 44 with getNumberForSymbol, then
 * passes that number and a Context to playSound. playSound finds the filename stem for the number,
 * builds the asset path and plays it with a fresh MediaPlayer. The shared player field holds the
 * current player, so starting a new sound releases the previous one.
 */
package com.welmerel.app.utils.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer

object IpaSoundPlayer {
    
    /**
     * Map IPA symbol to sound number (1-44)
     */
    private val SYMBOL_TO_NUMBER: Map<String, Int> = buildMap {
        // Each symbol becomes its own key, so several spellings can share one number; a symbol
        // added twice would keep the number from its last call.
        fun addSymbols(number: Int, vararg symbols: String) {
            symbols.forEach { put(it, number) }
        }
        
        // Vowels (1-20)
        addSymbols(1, "i\u02d0")
        addSymbols(2, "\u026a", "i")
        addSymbols(3, "\u025b", "e")
        addSymbols(4, "\u00e6")
        addSymbols(5, "\u0251\u02d0", "\u0251\u02d0\u0279")
        addSymbols(6, "\u0254", "\u0252")
        addSymbols(7, "\u0254\u02d0", "\u0254\u02d0\u0279")
        addSymbols(8, "\u028a")
        addSymbols(9, "u\u02d0")
        addSymbols(10, "\u028c")
        addSymbols(11, "\u025c\u02d0", "\u025a")
        addSymbols(12, "\u0259", "\u0259l")
        addSymbols(13, "e\u026a")
        addSymbols(14, "a\u026a")
        addSymbols(15, "\u0254\u026a")
        addSymbols(16, "o\u028a", "o\u02d0", "o\u02d0\u0279", "o")
        addSymbols(17, "a\u028a")
        addSymbols(18, "\u026a\u0279", "\u026a\u0259")
        addSymbols(19, "\u025b\u0279", "e\u0259")
        addSymbols(20, "\u028a\u0279", "\u028a\u0259")
        
        // Consonants (21-44)
        addSymbols(21, "p")
        addSymbols(22, "b")
        addSymbols(23, "t")
        addSymbols(24, "d")
        addSymbols(25, "k")
        addSymbols(26, "\u0261")
        addSymbols(27, "t\u0283")
        addSymbols(28, "d\u0292")
        addSymbols(29, "f")
        addSymbols(30, "v")
        addSymbols(31, "\u03b8")
        addSymbols(32, "\u00f0")
        addSymbols(33, "s")
        addSymbols(34, "z")
        addSymbols(35, "\u0283")
        addSymbols(36, "\u0292")
        addSymbols(37, "h")
        addSymbols(38, "m")
        addSymbols(39, "n")
        addSymbols(40, "\u014b")
        addSymbols(41, "l")
        addSymbols(42, "\u0279", "r")
        addSymbols(43, "w")
        addSymbols(44, "j")
    }
    
    /**
     * Map sound number to filename stem (without extension)
     */
    private val NUMBER_TO_STEM: Map<Int, String> = mapOf(
        1 to "i",
        2 to "ih",
        3 to "e",
        4 to "ae",
        5 to "aa",
        6 to "o",
        7 to "aw",
        8 to "uu",
        9 to "u",
        10 to "uh",
        11 to "er",
        12 to "schwa",
        13 to "ei",
        14 to "ai",
        15 to "oy",
        16 to "ow",
        17 to "au",
        18 to "ia",
        19 to "ea",
        20 to "ua",
        21 to "p",
        22 to "b",
        23 to "t",
        24 to "d",
        25 to "k",
        26 to "g",
        27 to "ch",
        28 to "j",
        29 to "f",
        30 to "v",
        31 to "th",
        32 to "dh",
        33 to "s",
        34 to "z",
        35 to "sh",
        36 to "zh",
        37 to "h",
        38 to "m",
        39 to "n",
        40 to "ng",
        41 to "l",
        42 to "r",
        43 to "w",
        44 to "y",
    )
    
    /**
     * This singleton's callers all share this one player; playSound and the completion listener
     * both reset it to null.
     */
    var player: MediaPlayer? = null
    
    /**
     * Get sound number for IPA symbol, or null if not found
     */
    fun getNumberForSymbol(symbol: String?): Int? {
        return symbol?.let { SYMBOL_TO_NUMBER[it] }
    }
    
    /**
     * Play sound for given sound number (1-44)
     */
    fun playSound(context: Context, number: Int) {
        try {
            // A number with no stem, such as 0 or 45, returns before the previous player is
            // released, so any sound already playing carries on.
            val stem = NUMBER_TO_STEM[number] ?: return
            // For example, number 12 becomes "ipa/12_schwa.mp3".
            val filename = "ipa/${number}_$stem.mp3"
            
            // Release previous player if any
            player?.release()
            player = null
            
            // Use AssetFileDescriptor to properly load from assets
            val afd = context.applicationContext.assets.openFd(filename)
            
            // Create and configure MediaPlayer
            val mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                // The descriptor's offset and length limit playback to this asset's bytes inside
                // the packaged file.
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
                
                // Set completion listener to release this player
                setOnCompletionListener {
                    it.release()
                    // The identity check keeps a finished older player from clearing the reference
                    // to a newer one.
                    if (player == it) {
                        player = null
                    }
                }
                
                // Prepare and start playback
                prepare()
                start()
            }
            
            // Keep a reference to the player
            player = mediaPlayer
        } catch (e: Throwable) {
            // Ignore errors (file not found, etc.)
            player?.release()
            // All failures are swallowed, so the caller gets no signal and player is left null.
            player = null
        }
    }
}
