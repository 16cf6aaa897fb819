// getJavaField and getJavaMethod, moved out of ColorUtils.kt (not built): kotlin-reflect's
// javaField and javaMethod under the names this code gives them.
package app.ui.theme

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

fun KProperty<*>.getJavaField(): Field? = javaField

fun KFunction<*>.getJavaMethod(): Method? {
    return javaMethod
}
