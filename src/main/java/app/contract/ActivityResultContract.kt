package app.contract

import android.content.Context
import android.content.Intent

/**
 * Maps an input of type [I] to an [Intent] and an activity result back to an output of type [O].
 */
abstract class ActivityResultContract<I, O> {
  /**
   * Simple holder to give a synchronous [O] result type for a given [ActivityResultContract].
   */
  class ResultWrapper<T> (val value: T)

  /**
   * Creates the intent for the given input.
   */
  abstract fun createIntent(context: Context, input: I): Intent

  /**
   * Returns a [ResultWrapper] holding the [O] without starting an activity, or null if none is available.
   */
  @Suppress("UNUSED_PARAMETER")
  open fun getSynchronousResult(context: Context, input: I): ResultWrapper<O>? {
    return null
  }

  /**
   * Convert the result code and returned intent to the output type.
   */
  abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
