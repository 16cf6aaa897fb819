/*
 * Firebase component factory that takes one qualified Executor from the container and returns it
 * wrapped as a coroutine dispatcher. The kind field picks the qualifier: 0 gives Background, 1
 * Lightweight, 2 Blocking, and anything else UiThread. The four companion instances fix kind at 0
 * through 3, so each maps to its own qualifier.
 */
package di.executors

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

internal class ExecutorProvider(
    val kind: Int
) : ComponentFactory<Any> {
    /**
     * Shared instances, exposed to Java as static fields through JvmField.
     */
    companion object {
        @JvmField
        val backgroundExecutorProvider = ExecutorProvider(
            kind = 0
        )

        @JvmField
        val lightweightExecutorProvider = ExecutorProvider(
            kind = 1
        )

        @JvmField
        val blockingExecutorProvider = ExecutorProvider(
            kind = 2
        )

        @JvmField
        val uiExecutorProvider = ExecutorProvider(
            kind = 3
        )
    }

    override fun create(container: ComponentContainer): Any {
        val executor = when (kind) {
            0 -> {
                container.get(
                    Qualified.qualified(
                        Background::class.java,
                        Executor::class.java
                    )
                )
            }

            1 -> {
                container.get(
                    Qualified.qualified(
                        Lightweight::class.java,
                        Executor::class.java
                    )
                )
            }

            2 -> {
                container.get(
                    Qualified.qualified(
                        Blocking::class.java,
                        Executor::class.java
                    )
                )
            }

            else -> {
                // Every kind other than 0, 1 or 2 lands here, negative numbers included, so a kind
                // outside that range still gets the UI thread executor.
                container.get(
                    Qualified.qualified(
                        UiThread::class.java,
                        Executor::class.java
                    )
                )
            }
        }

        // The component hands back a CoroutineDispatcher backed by the executor, not the raw
        // Executor, even though the declared return type is Any.
        return executor.asCoroutineDispatcher()
    }
}
