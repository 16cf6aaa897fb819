// Reflection and platform helpers moved out of the AppUtils companion (app/coroutines/AppUtils.kt,
// not built), so they build before the rest of that file; they share its Java class AppUtils.
@file:JvmMultifileClass
@file:JvmName("AppUtils")

package app.coroutines

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Calls method on obj, which is null for a static method, spreading objArr as its arguments. Both
 * checked reflection failures are rethrown wrapped in RuntimeException, so the method's own
 * exception is reached through getCause twice.
 */
public fun invokeMethod(method: Method, obj: Any?, vararg objArr: Any?): Any? {
  try {
    return method.invoke(obj, *objArr) // call method as given name and parameters
  } catch (e: IllegalAccessException) {
    throw RuntimeException(e)
  } catch (e: InvocationTargetException) {
    throw RuntimeException(e)
  }
}

@Throws(
  ClassNotFoundException::class,
  IllegalAccessException::class,
  NoSuchMethodException::class,
  InvocationTargetException::class
)
/**
 * Finds the class loader of the installed WebView implementation, loads SupportLibReflectionUtil
 * from it and returns what its static createWebViewProviderFactory gives back.
 */
public fun getProviderFactory(): InvocationHandler {
  val chromiumClassLoader: ClassLoader
  // From API 28 the loader comes straight from WebView. Below that, the factory object is fetched
  // through getFactory and its class's loader is used.
  if (Build.VERSION.SDK_INT >= 28) {
    chromiumClassLoader = WebView.getWebViewClassLoader()
  } else {
    val webViewFactoryMethod: Method
    val chromiumWebViewFactory: Any
    try {
      webViewFactoryMethod = WebView::class.java.getDeclaredMethod("getFactory")
      // This lets invoke reach the method even when it is not public.
      webViewFactoryMethod.setAccessible(true)
      chromiumWebViewFactory =
        webViewFactoryMethod.invoke(null as Any?) // static method, so receiver is null
    } catch (e: NoSuchMethodException) {
      throw RuntimeException(e)
    } catch (e: InvocationTargetException) {
      throw RuntimeException(e)
    } catch (e: IllegalAccessException) {
      throw RuntimeException(e)
    }
    chromiumClassLoader = chromiumWebViewFactory.javaClass.classLoader
  }

  // Passing false leaves static initialisation of the class until createFactoryMethod.invoke first
  // touches it.
  val supportLibReflectionUtilClazz = Class.forName(
    "org.chromium.support_lib_glue.SupportLibReflectionUtil",
    false  /* initialize */,
    chromiumClassLoader
  )
  val createFactoryMethod =
    supportLibReflectionUtilClazz.getDeclaredMethod("createWebViewProviderFactory")
  val reflectionFactoryObject =
    createFactoryMethod.invoke(null as Any?) // static method, so receiver is null
  // The cast throws if the returned object is not an InvocationHandler.
  return reflectionFactoryObject
      as InvocationHandler
}

/**
 * Returns a Handler whose messages are asynchronous. Below API 28 it reaches the (Looper,
 * Callback, boolean) constructor by reflection with true. If that constructor cannot be found or
 * called, it logs and falls back to an ordinary Handler(looper).
 */
fun createHandler(looper: Looper): Handler {
  if (Build.VERSION.SDK_INT >= 28) {
    return Handler.createAsync(looper)
  }
  try {
    val ctor = Handler::class.java.getDeclaredConstructor(
      Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
    )
    return ctor.newInstance(looper, null, true)
  } catch (e: NoSuchMethodException) {
    // fallback
    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
  } catch (e: IllegalAccessException) {
    // fallback
    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
  } catch (e: InstantiationException) {
    // fallback
    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
  } catch (e: InvocationTargetException) {
    // The constructor's own exception is unwrapped. RuntimeException and Error are rethrown
    // unchanged, and any other cause is wrapped in RuntimeException.
    val cause = e.cause
    if (cause is RuntimeException) {
      throw cause
    }
    if (cause is Error) {
      throw cause
    }
    throw RuntimeException(cause)
  }
  // fallback
  return Handler(looper)
}
