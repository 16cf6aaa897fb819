/*
 * Groups unrelated static helpers under the companion of an abstract class: Android autofill hint
 * conversion, a line-based text format for a cached HTTP response's status, timestamps and
 * headers, running a callable under a looser StrictMode thread policy, picking a coroutine channel
 * implementation from capacity and overflow settings, Compose helpers for chart x-axis labels and
 * lazy vertical grids, hit testing for a drop target, reading Kotlin class metadata from
 * annotations, and building a navigation controller. writeHeaders produces exactly the layout
 * readHeaders parses: status, sent time, received time, a header-line count, then one "name:value"
 * line per value. Apart from the mutable sharedInstance field the helpers keep no shared state,
 * and none of them depends on another being called first.
 */
package app.coroutines

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.protobuf.i0_2
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import annotations.AnnotationNames
import calculator.ButtonVariant
import chart.AxisLabels
import chart.AxisPosition
import chart.RotationMode
import chart.YAxis
import classnames.ClassNames
import collectors.ArgumentCollector
import com.google.android.gms.internal.ads.zzbul
import com.solbebex.expensetracker.R
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import compat.AsyncHandlers
import components.SummaryListItem
import dates.monthName
import dragdrop.DropTargetNode
import emptystate.EmptyState
import emptystate.EmptyStateType
import encoding.BitDecoder
import grouping.MonthlyGroups
import header.ClassHeader
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import legacy.LegacyHeaderVisitor
import logging.AdLog
import lookup.LookupResult
import metadata.HeaderKind
import metadata.HeaderReader
import month.MonthContent
import month.MonthTopBar
import month.ScrollToTopButton
import names.QualifiedClassName
import network.CachedResponse
import network.ResponseHeaders
import okio.BufferedSink
import okio.BufferedSource
import org.koin.compose.viewmodel.koinViewModel
import reflectclasses.ClassFinder
import reflectclasses.KotlinClassFile
import routes.openMonthDetails
import settings.SortOrder
import settings.UserSettings
import shared.SharedState
import stats.entryCount
import stats.totalAmount
import structure.AnnotationArguments
import support.Handle
import theme.AppFontFamily
import versions.MetadataVersion
import app.billing.CalculatorViewModel
import app.billing.MainViewModel
import visitors.ArgumentVisitor

/**
 * Abstract only because of the four members at the end; every helper lives in the companion and is
 * called without an instance.
 */
abstract class AppUtils {

  companion object {
    @JvmField
    var sharedInstance: SharedState? = null

    /**
     * The cast is unchecked, so a null argument or a ContentType that is not an AndroidContentType
     * throws instead of yielding an empty array; the array follows the hint set's iteration order.
     */
    public fun toAutofillTypes(contentType: ContentType?): Array<String> {
      return (contentType as AndroidContentType).androidAutofillHints.toTypedArray()
    }

    /**
     * True only when value() returns null; any non-null value, whatever it holds, counts as a
     * result.
     */
    public fun isEmptyResult(result: LookupResult): Boolean {
      return result.value(
      ) == null
    }

    /**
     * Reads the format writeHeaders emits; with a Long.MAX_VALUE limit no line is too long, so a
     * truncated stream fails with EOFException and a non-numeric count or time line with
     * NumberFormatException, never with a partial response.
     */
    public fun readHeaders(source: BufferedSource): CachedResponse {
      val statusCode = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
      val sentRequestAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
      val receivedResponseAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
      val headersMap = mutableMapOf<String, MutableList<String>>()
      // Despite the name this is the number of header lines that follow, not a body size;
      // writeHeaders stores the total of all value lists there, e.g. {"accept": ["a", "b"],
      // "host": ["x"]} gives 3.
      val contentLength = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
      for (i in 0 until contentLength) {
        val headerLine = source.readUtf8LineStrict(Long.MAX_VALUE)
        // Only the first colon splits, so values may contain colons: "x-range:1:2" gives key
        // "x-range" and value "1:2"; the key is trimmed but the value is kept as is, leading
        // spaces included.
        val index = headerLine.indexOf(':')
        if (index == -1) throw IllegalArgumentException("Unexpected header: $headerLine")
        val key = headerLine.substring(0, index).trim()
        val value = headerLine.substring(index + 1)
        // Lowercasing merges names that differ only in case into one list, with values kept in the
        // order they were read.
        headersMap.getOrPut(key.lowercase()) { mutableListOf() }.add(value)
      }
      return CachedResponse(
        statusCode,
        sentRequestAtMillis,
        receivedResponseAtMillis,
        ResponseHeaders(headersMap.toMap()),
        null,
        null
      )
    }

    /**
     * Each line ends with byte 10, a newline, so a value containing a newline would be read back
     * as a separate header line; keys are written unchanged and only become lowercase when
     * readHeaders parses them.
     */
    public fun writeHeaders(headers: CachedResponse, writer: BufferedSink): Unit {
      // The Int status code is widened to Long here and narrowed back with toInt in readHeaders.
      writer.writeDecimalLong(headers.code.toLong()).writeByte(10)
      writer.writeDecimalLong(headers.sentRequestAtMillis).writeByte(10)
      writer.writeDecimalLong(headers.receivedResponseAtMillis).writeByte(10)

      val headersMap = headers.headers
      // The count is the sum of value-list sizes rather than the number of keys, because every
      // value is written on its own line below.
      writer.writeDecimalLong(headersMap.data.entries.sumOf { it.value.size }.toLong()).writeByte(10)
      for ((key, values) in headersMap.data) {
        for (value in values) {
          writer.writeUtf8(key).writeUtf8(":").writeUtf8(value).writeByte(10)
        }
      }
    }

    /**
     * Returns the callable's result, or null after any Throwable, so a null result cannot tell a
     * failure apart from a callable that returned null itself.
     */
    public fun runWithLaxStrictMode(context: Context, callable: Callable<*>): Any? {
      return try {
        val oldPolicy = StrictMode.getThreadPolicy()
        // Building from oldPolicy keeps its other detections and penalties and only adds disk
        // reads and writes; the inner finally puts the old policy back on this thread even when
        // call() throws, before the outer catch runs.
        try {
          StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder(oldPolicy)
              .permitDiskReads()
              .permitDiskWrites()
              .build()
          )
          callable.call()
        } finally {
          StrictMode.setThreadPolicy(oldPolicy)
        }
      } catch (t: Throwable) {
        // Every Throwable, including errors, is swallowed here: it is logged, reported together
        // with the context and a call-site tag, and turned into a null return.
        AdLog.e("Unexpected exception.", t)
        zzbul.zza(context).zzh(t, "StrictModeUtil.runWithLaxStrictMode")
        null
      }
    }

    /**
     * Bit 1 of defaultsMask forces capacity 0 and bit 2 forces SUSPEND, so a mask of 3 always
     * yields BufferedChannel(0); with mask 1, capacity 10 and DROP_LATEST the result is
     * ConflatedBufferedChannel(1, DROP_LATEST).
     */
    public fun <E> createChannel(capacity: Int, defaultsMask: Int, onBufferOverflow: BufferOverflow): BufferedChannel<E> {
      val oboCapacity = if ((defaultsMask and 1) != 0
      ) {
        0
      } else capacity
      val oboOverflow = if ((defaultsMask and 2) != 0
      ) {
        BufferOverflow.SUSPEND
      } else onBufferOverflow

      return when (oboCapacity) {
        -2 -> // BUFFERED
          if (oboOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY) else ConflatedBufferedChannel(
            1,
            oboOverflow
          )

        -1 // CONFLATED
        -> {
          // CONFLATED already implies dropping the oldest element, so any overflow other than
          // SUSPEND throws IllegalArgumentException.
          require(oboOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
          ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
        }

        0 // RENDEZVOUS
        -> {
          // A zero-capacity channel has no buffer to drop from, so a dropping overflow policy gets
          // a one-element buffer instead of a rendezvous channel.
          if (oboOverflow == BufferOverflow.SUSPEND) BufferedChannel(0) else ConflatedBufferedChannel(
            1,
            oboOverflow
          )
        }

        Int.MAX_VALUE // UNLIMITED
        -> {
          // The overflow policy is ignored here, since an unbounded buffer never overflows.
          BufferedChannel(Int.MAX_VALUE)
        }

        else
        -> {
          // For example capacity 5 gives BufferedChannel(5) with SUSPEND and
          // ConflatedBufferedChannel(5, DROP_OLDEST) with DROP_OLDEST.
          if (oboOverflow == BufferOverflow.SUSPEND) BufferedChannel(oboCapacity) else ConflatedBufferedChannel(
            oboCapacity,
            oboOverflow
          )
        }
      }
    }

    /**
     * Wraps a single hint in a one-element set; toAutofillTypes turns it back into a one-element
     * array.
     */
    public fun wrapAutofillValue(value: String): AndroidContentType {
      return AndroidContentType(setOf(value))
    }

    @Composable
    public fun ChartXAxisLabels(
      axisLabels: AxisLabels,
      labels: List<String>,
      yAxis: YAxis,
      chartWidth: Float,
      density: Density,
      textMeasurer: TextMeasurer,
      startOffset: Float
    ) {
      // Nothing is drawn when labels are disabled or empty; the emptiness check also keeps max()
      // and min() below from throwing on an empty list.
      if (axisLabels.enabled && labels.isNotEmpty()) {
        var labelModifier: Modifier = Modifier
        Spacer(labelModifier.height(axisLabels.topPadding))
        // Widths arrive in pixels and are divided by density to get dp, e.g. a 600 px chart at
        // density 2 gives a 300 dp row.
        val rowModifier = if (yAxis.position == AxisPosition.End) {
          labelModifier.width((chartWidth / density.density).dp)
        } else {
          labelModifier.fillMaxWidth()
        }
        val measuredLabels = labels.map { textMeasurer.measure(it, style = axisLabels.textStyle, maxLines = 1) }
        val labelWidths = measuredLabels.map { it.size.width }
        val maxWidth = labelWidths.max()
        val minWidth = labelWidths.min()
        val rotation = axisLabels.rotation
        // Rotation starts on only in Force mode; the width check below can still turn it on.
        var rotate = rotation.mode == RotationMode.Force
        // labels that differ a lot in width are narrowed to the smallest one and rotated
        if (maxWidth.toDouble() / minWidth >= 1.5 && rotation.degrees != 0f) {
          // Example: label widths 30 and 60 px give a ratio of 2.0, so every label box becomes 30
          // px (15 dp at density 2) and is rotated unless the degrees are 0; the Spacer above
          // already used the unchanged modifier.
          labelModifier = labelModifier.width((minWidth / density.density).dp)
          rotate = true
        }
        // SpaceBetween places the first label at the start and the last at the end, after the row
        // is shifted right by startOffset pixels converted to dp.
        Row(
          modifier = rowModifier.padding(start = (startOffset / density.density).dp),
          horizontalArrangement = Arrangement.SpaceBetween
        ) {
          labels.forEachIndexed { index, label ->
            val itemModifier = if (rotate) {
              labelModifier.graphicsLayer {
                rotationZ = axisLabels.rotation.degrees
                // Each label is shifted right by half of how far it exceeds the narrowest one,
                // e.g. a 60 px label with a 30 px minimum moves 15 px.
                translationX = (measuredLabels[index].size.width - minWidth) / 2f
              }
            } else {
              labelModifier
            }
            // Rotated labels are drawn whole without wrapping even when wider than their narrowed
            // box; unrotated ones are clipped to it.
            BasicText(
              text = label,
              modifier = itemModifier,
              style = axisLabels.textStyle,
              overflow = if (rotate) TextOverflow.Visible else TextOverflow.Clip,
              softWrap = !rotate
            )
          }
        }
      }
    }

    /**
     * Same as VerticalGridWithOverscroll, except that the overscroll effect is always the
     * remembered default and cannot be passed in.
     */
    @Composable
    public fun VerticalGrid(
      columns: GridCells,
      modifier: Modifier = Modifier,
      state: LazyGridState = rememberLazyGridState(),
      contentPadding: PaddingValues = PaddingValues(0.dp),
      verticalArrangement: Arrangement.Vertical = Arrangement.Top,
      horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
      flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
      userScrollEnabled: Boolean = true,
      content: LazyGridScope.() -> Unit
    ) {
      VerticalGridWithOverscroll(
        columns,
        modifier,
        state,
        contentPadding,
        verticalArrangement,
        horizontalArrangement,
        flingBehavior,
        userScrollEnabled,
        rememberOverscrollEffect(),
        content
      )
    }

    /**
     * Forwards everything to LazyVerticalGrid with reverseLayout fixed to false; passing null as
     * overscrollEffect turns the overscroll effect off.
     */
    @Composable
    public fun VerticalGridWithOverscroll(
      columns: GridCells,
      modifier: Modifier,
      state: LazyGridState,
      contentPadding: PaddingValues,
      verticalArrangement: Arrangement.Vertical,
      horizontalArrangement: Arrangement.Horizontal,
      flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
      userScrollEnabled: Boolean = true,
      overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
      content: LazyGridScope.() -> Unit
    ) {
      LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = false,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = overscrollEffect,
        content = content
      )
    }

    /**
     * Returns false as soon as the node or its inner coordinator is detached, so positions are
     * only tested against laid-out content.
     */
    public fun containsPosition(dropTarget: DropTargetNode, position: Long): Boolean {
      if ( dropTarget.node.isAttached == false ) {
        return false
      }
      val coordinates = dropTarget.requireLayoutNode().nodes.innerCoordinator
      if ( coordinates.isAttached == false )
        return false
      // Despite their names, width and height hold the node's top-left corner in root coordinates,
      // not its size.
      val size = coordinates.localToRoot(Offset.Zero)
      val width = size.x
      val height = size.y

      val containerSize = dropTarget.size
      // Size packs width in the high 32 bits and height in the low 32 bits, e.g.
      // 0x0000_0064_0000_0032 gives width 100 and height 50.
      val containerWidth = (containerSize shr 32).toInt()
      val containerHeight = (containerSize and 0xffff_ffffL).toInt()

      // Position packs two float bit patterns, x high and y low, the same layout Compose uses for
      // Offset.
      val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
      // Both edges count as inside: with the left edge at 10 and width 100, every x from 10 to 110
      // passes; y is only decoded once x has passed.
      if (!(width <= x && x <= width + containerWidth)) {
        return false
      }

      val y = java.lang.Float.intBitsToFloat((position and 0xffff_ffffL).toInt())
      return height <= y && y <= height + containerHeight
    }

    public fun findClassData(
      finder: ClassFinder,
      classId: QualifiedClassName,
      metadataVersion: MetadataVersion
    ): KotlinClassFile? {
      val descriptor = finder.findClass(classId, metadataVersion)
      // A missing class gives null, while a found one has its target cast without a check, which
      // throws ClassCastException if it is another type.
      return if (descriptor != null) descriptor.target as KotlinClassFile else null
    }

    public fun readClassMetadata(klass: Class<*>): KotlinClassFile? {
      val classReader = HeaderReader()
      // Every field starts cleared; the visitors below fill them in, and a kind or version still
      // null after the loop means the class yields no metadata.
      classReader.metadataVersion = null
      classReader.extraString = null
      classReader.extraInt = 0
      classReader.data = null
      classReader.strings = null
      classReader.incompatibleData = null
      classReader.headerKind = null
      classReader.serializedIrFields = null
      for (annotation in klass.declaredAnnotations) {
        val annotationClass = annotation.annotationClass.java
        val signature = ClassNames.classNameOf(annotationClass)
        val name = signature.toQualifiedName()
        // Only the metadata and serialized-IR annotations, plus a recognised legacy header
        // annotation while legacy reading is allowed, get a visitor; because headerKind is set
        // from the first legacy match, later legacy annotations are skipped, and any other
        // annotation is ignored.
        val kindVisitor: ArgumentVisitor? = if (name == AnnotationNames.METADATA) {
          ArgumentCollector(classReader, 28)
        } else if (name == AnnotationNames.SERIALIZED_IR) {
          Handle(classReader, 29)
        } else if (!HeaderReader.IGNORE_OLD_METADATA && classReader.headerKind == null) {
          val kind = HeaderReader.HEADER_KINDS[signature]
          if (kind != null) {
            classReader.headerKind = kind
            LegacyHeaderVisitor(classReader, 4)
          } else {
            null
          }
        } else {
          null
        }
        if (kindVisitor != null) {
          AnnotationArguments.process(kindVisitor, annotation, annotationClass)
        }
      }
      val metadata: ClassHeader? = run {
        val kind = classReader.headerKind
        val versionArray = classReader.metadataVersion
        if (kind == null || versionArray == null) {
          return@run null
        }
        // The flag passed along with the version array is the bit with value 8 in extraInt.
        val version = MetadataVersion(versionArray, (classReader.extraInt and 8) != 0)
        // An incompatible version still yields a header, with its data moved into
        // incompatibleData; a compatible class, file facade or multifile part without data makes
        // the whole method return null.
        if (!version.isCompatibleWith(MetadataVersion.CURRENT)) {
          // metadata of an unsupported version is kept apart from the readable data
          classReader.incompatibleData = classReader.data
          classReader.data = null
        } else if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART)
          && classReader.data == null
        ) {
          return@run null
        }
        classReader.serializedIrFields?.let { BitDecoder.decode(it) }
        ClassHeader(
          kind,
          version,
          classReader.data,
          classReader.incompatibleData,
          classReader.strings,
          classReader.extraString,
          classReader.extraInt
        )
      }
      // The class and its parsed header are wrapped together; classes with no usable header give
      // null.
      return if (metadata == null) null else KotlinClassFile(klass, metadata)
    }

    fun createRouter(context: Context): NavHostController {
      val kv = NavHostController(context)
      // Graph, composable and dialog navigators are registered on the new controller; the graph
      // navigator is given the same provider it is added to.
      kv.navigatorProvider.run {
        addNavigator(ComposeNavGraphNavigator(this))
        addNavigator(ComposeNavigator())
        addNavigator(DialogNavigator())
      }
      return kv
    }


  }
  /**
   * These members have no behaviour here; each concrete subclass must supply them.
   */
  abstract fun findViewById(param: Int): View
  abstract fun isReady(): Boolean
  /**
   * Returning AppUtils lets implementations hand back the receiver so calls can be chained; what
   * the script and the completion callback do is left to subclasses.
   */
  abstract fun configure(script: String, completion: (Any?) -> Any?): AppUtils
  abstract fun currentValue(): Any?
}
