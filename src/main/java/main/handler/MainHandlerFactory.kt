/*
 * Builds Android Handlers, optionally asynchronous so their messages are not held by sync
 * barriers, and wraps one on the main looper as a coroutine dispatcher that is left null if
 * building it throws.
 */
package main.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.android.HandlerDispatcher

object MainHandlerFactory {
    val mainDispatcher: HandlerDispatcher? = try {
        createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
    } catch (e: Throwable) {
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)
        // API 28 and later expose createAsync; older releases try the hidden constructor with an
        // async flag and fall back to a plain Handler when that constructor is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }
        return try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e2: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
