/*
 * Holds a level and a nullable ServerConfig; only the config is readable.
 */
package com.lorvarel.fast.cat

import androidx.annotation.Keep

class Cat {

    @Keep
    private var level = 0

    @Keep
    private var config: ServerConfig? = null

    fun getConfig(): ServerConfig? {
        return this.config
    }



}
