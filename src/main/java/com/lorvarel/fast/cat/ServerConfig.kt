package com.lorvarel.fast.cat

import androidx.annotation.Keep

/** The server part of the [Cat] config model. */
@Keep
class ServerConfig
