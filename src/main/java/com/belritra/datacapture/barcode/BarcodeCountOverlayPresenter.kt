/*
 * Draws one indicator view per tracked barcode over a capture view and keeps those views in step
 * with each frame's results. Each frame call first merges the scanned, unscanned and filtered-out
 * barcodes into three id-keyed maps. It then posts the view work to the backing view 33 ms later,
 * where views are removed, created, sized and placed. Views live in barcodeViews under the barcode
 * identifier and are attached or detached only through posts to the backing view. Placement needs
 * both viewSize, recorded at each frame, and latestViewSize, set by onDataCaptureViewSizeChanged;
 * until both exist, views are sized but not moved.
 */
package com.belritra.datacapture.barcode

import android.graphics.RectF
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatusItem
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenter
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.ui.overlay.DataCaptureViewSize
import com.belritra.datacapture.core.internal.sdk.ui.overlay.Transformation
import com.belritra.datacapture.core.internal.sdk.utils.ObjectOverlayUtils
import com.belritra.datacapture.core.internal.sdk.utils.getSize
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush
import java.lang.ref.WeakReference

/**
 * Both views are held only through weak references; once one has been collected, view work is
 * skipped or falls back to frame coordinates.
 */
internal class BarcodeCountOverlayPresenter(
    backingView: BarcodeCountBasicOverlay,
    view: DataCaptureView?,
    private val style: NativeBarcodeCountBasicOverlayStyle,
    private val dotBrushProvider: (TrackedBarcode, BarcodeScanState, ListMembership, NativeBarcodeCountBasicOverlayColorScheme) -> Brush?,
    filteredBrushProvider: () -> Brush?,
    private val onBarcodeViewClickedListener: (TrackedBarcode, BarcodeScanState, ListMembership) -> Unit
) : BarcodeIndicatorPresenter {

    /**
     * Per-frame diff of one barcode group: new barcodes as objects, updated and removed ones as
     * identifiers only.
     */
    internal class ClassifiedBarcodes {

        private var added: List<TrackedBarcode> = emptyList()

        private var updatedIds: List<Int> = emptyList()

        private var removedIds: List<Int> = emptyList()

        fun getAdded(): List<TrackedBarcode> {
            return added
        }

        fun getRemovedIds(): List<Int> {
            return removedIds
        }

        fun getUpdatedIds(): List<Int> {
            return updatedIds
        }

        /**
         * Used for recognized barcodes, whose diff the caller has already made; the lists are
         * stored as given, so the same list objects are kept.
         */
        fun setChanges(
            addedBarcodes: ArrayList<TrackedBarcode>,
            updatedBarcodeIds: ArrayList<Int>,
            removedBarcodeIds: ArrayList<Int>,
        ): ClassifiedBarcodes {
            added = addedBarcodes
            removedIds = removedBarcodeIds
            updatedIds = updatedBarcodeIds
            return this
        }

        /**
         * Derives the diff against the map of barcodes held so far; it only reads accumulated, and
         * mergeClassified applies the result. For example, accumulated ids {1, 2} and barcodes
         * with ids [2, 3] give added [3], updated [2] and removed [1].
         */
        fun classify(
            barcodes: List<TrackedBarcode>,
            accumulated: LinkedHashMap<Int, TrackedBarcode>
        ): ClassifiedBarcodes {
            // Key false collects barcodes not yet held and key true those already held; a missing
            // key means that group is empty, hence the fallbacks below.
            val classifiedBarcodesMap = barcodes.groupBy { accumulated.containsKey(it.identifier) }
            val barcodesIds = barcodes.map(TrackedBarcode::getIdentifier)
            added = classifiedBarcodesMap[false] ?: emptyList()
            // Removed ids keep the insertion order of the accumulated map.
            removedIds = accumulated.keys.filterNot { it in barcodesIds }
            updatedIds = classifiedBarcodesMap[true]?.map(TrackedBarcode::getIdentifier).orEmpty()
            return this
        }
    }

    companion object {

        /**
         * Bounds for the side of a tracked barcode view, converted to pixels from 16 and 32 dp.
         */
        private val minSizePx = pxFromDp(16f)
        private val maxSizePx = pxFromDp(32f)
    }

    /**
     * Starts at 0, so a first frame with id 0 does not clear any views.
     */
    private var lastFrameId: Long = 0L

    /**
     * View size recorded at the last frame; together with latestViewSize it forms the
     * transformation used to place views.
     */
    private var viewSize: DataCaptureViewSize? = null

    /**
     * Written on every size change, possibly between frames.
     */
    private var latestViewSize: DataCaptureViewSize? = null

    /**
     * Set by b() and never cleared in this class; while false, every new view gets NOT_USING_LIST.
     */
    private var usingBarcodeList: Boolean = false

    /**
     * Written in a(session) under lock and read under the same lock while views are created.
     */
    private var correctBarcodes: List<TrackedBarcode>? = null

    /**
     * Accumulated barcodes per state; getBarcodeState checks the three maps in this order, so an
     * id held in several maps reads as the first match.
     */
    private val scannedBarcodes = LinkedHashMap<Int, TrackedBarcode>()

    private val unscannedBarcodes = LinkedHashMap<Int, TrackedBarcode>()

    private val filteredOutBarcodes = LinkedHashMap<Int, TrackedBarcode>()

    private val dataCaptureViewRef = WeakReference(view)

    private val backingViewRef: WeakReference<ViewGroup> = WeakReference(backingView)

    /**
     * Views per barcode identifier; an entry leaves this map at once, while the matching detach
     * from the backing view runs later on a post.
     */
    private val barcodeViews = LinkedHashMap<Int, View>()

    private val filteredViewFactory = FilteredBarcodeViewFactory(filteredBrushProvider)

    private val lock = Any()

    /**
     * Read when a view is created and pushed to existing views by a(scheme).
     */
    private var colorScheme: NativeBarcodeCountBasicOverlayColorScheme =
        NativeBarcodeCountBasicOverlayColorScheme.DEFAULT

    private val overlayUtils = ObjectOverlayUtils()

    /**
     * Only records the size; it takes effect once the next frame copies it into viewSize.
     */
    override fun onDataCaptureViewSizeChanged(width: Int, height: Int, orientation: Int) {
        latestViewSize = DataCaptureViewSize(Size2(width, height), orientation)
    }

    /**
     * Clears every indicator view after the delay; the barcode maps are kept.
     */
    override fun reset() {
        val view = backingViewRef.get() ?: return
        // Posted with a delay of about one frame at 30 frames per second.
        view.postDelayed({
            removeStaleViews()
        }, 33L)
    }

    /**
     * Holds the lock so a frame update never reads correctBarcodes mid-write.
     */
    override fun a(session: BarcodeCountCaptureListSession) {
        synchronized(lock) {
            correctBarcodes = session.correctBarcodes
            @Suppress("UNUSED_VARIABLE")
            val unused = session.wrongBarcodes
        }
    }

    override fun b() {
        usingBarcodeList = true
    }

    /**
     * Returns UNKNOWN for ids held in none of the maps.
     */
    private fun getBarcodeState(barcode: TrackedBarcode): BarcodeScanState {
        return when {
            scannedBarcodes.containsKey(barcode.identifier) -> BarcodeScanState.SCANNED
            unscannedBarcodes.containsKey(barcode.identifier) -> BarcodeScanState.UNSCANNED
            filteredOutBarcodes.containsKey(barcode.identifier) -> BarcodeScanState.FILTERED_OUT
            else -> BarcodeScanState.UNKNOWN
        }
    }

    /**
     * The maps are updated right away on the calling thread; only the view work is deferred.
     */
    override fun a(
        frameId: Long,
        addedRecognizedBarcodes: ArrayList<TrackedBarcode>,
        removedRecognizedBarcodeIds: ArrayList<Int>,
        updatedRecognizedBarcodeIds: ArrayList<Int>,
        unrecognizedBarcodes: ArrayList<TrackedBarcode>,
        filteredBarcodes: LinkedHashMap<Int, TrackedBarcode>
    ) {
        val recognized =
            ClassifiedBarcodes().setChanges(
                addedRecognizedBarcodes,
                updatedRecognizedBarcodeIds,
                removedRecognizedBarcodeIds,
            )

        // Recognized removals leave scannedBarcodes here; updated ids keep the object stored when
        // first added.
        scannedBarcodes.mergeClassified(recognized)

        // Unrecognized and filtered barcodes arrive as full lists, so their diff is derived
        // against what each map holds.
        val unrecognized =
            ClassifiedBarcodes().classify(
                unrecognizedBarcodes,
                unscannedBarcodes,
            )
        unscannedBarcodes.mergeClassified(unrecognized)

        val filtered =
            ClassifiedBarcodes().classify(
                filteredBarcodes.values.toList(),
                filteredOutBarcodes,
            )
        filteredOutBarcodes.mergeClassified(filtered)

        // Does nothing when the backing view is gone; the maps still change, but no views follow.
        backingViewRef.get()?.postDelayed({
            postFrameUpdate(
                frameId,
                recognized,
                unrecognized,
                filtered,
            )
        }, 33L)

        // Recorded after the post is queued; the posted update runs later and reads this value.
        if (viewSize != latestViewSize) {
            viewSize = latestViewSize
        }
    }

    /**
     * Touches only views whose barcode is currently UNSCANNED; a(limitAmountVisible,
     * useSoftDoNotSign) covers all other states.
     */
    override fun b(limitAmountVisible: Boolean, useSoftDoNotSign: Boolean) {
        barcodeViews.values.forEach { barcodeView ->
            if (barcodeView is TrackedBarcodeView) {
                val barcode = barcodeView.a()
                // Views whose a() returns null are skipped.
                if (barcode != null && getBarcodeState(barcode) == BarcodeScanState.UNSCANNED) {
                    if (limitAmountVisible) {
                        barcodeView.b(useSoftDoNotSign)
                    } else {
                        barcodeView.a(useSoftDoNotSign)
                    }
                }
            }
        }
    }

    private fun removeStaleViews() {
        removeViews(barcodeViews.keys.toSet())
    }

    /**
     * Runs on the backing view's queue via postDelayed, after the maps have already been merged.
     */
    private fun postFrameUpdate(
        frameId: Long,
        recognized: ClassifiedBarcodes,
        unrecognized: ClassifiedBarcodes,
        filtered: ClassifiedBarcodes
    ) {
        // After this clear, updated ids of the new frame have no view left and updateViews skips
        // them; only added barcodes get fresh views.
        if (lastFrameId != frameId) {
            // A new frame started: remove all views of the previous one.
            lastFrameId = frameId
            removeStaleViews()
        }
        // The three groups are joined so a single removal pass covers all views.
        val added = recognized.getAdded() + unrecognized.getAdded() + filtered.getAdded()
        val updated = recognized.getUpdatedIds() + unrecognized.getUpdatedIds() +
            filtered.getUpdatedIds()
        val removed = recognized.getRemovedIds() + unrecognized.getRemovedIds() +
            filtered.getRemovedIds()
        // The views are updated under the same lock as the list session data.
        synchronized(lock) {
            updateBarcodeViews(
                added,
                updated,
                removed
            )

            // Filtered barcodes are placed separately so their highlight views get a size and
            // shape from the quadrilateral.
            updateViews(recognized.getUpdatedIds() + unrecognized.getUpdatedIds(), false)
            updateViews(filtered.getUpdatedIds(), true)
        }
    }

    /**
     * Ids without a view are ignored. The views leave the map at once and are detached on a later
     * post, which is queued ahead of any attach posted after it.
     */
    private fun removeViews(set: Set<Int>) {
        val viewsToRemove = set.mapNotNull {
            barcodeViews.remove(it)
        }

        backingViewRef.get()?.post {
            viewsToRemove.detach()
        }
    }

    /**
     * Does nothing if the backing view has been collected.
     */
    private fun List<View>.detach() {
        backingViewRef.get()?.let { backingView ->
            forEach { backingView.removeView(it) }
        }
    }

    /**
     * Applies only additions and removals; updated entries keep the object stored when first
     * added.
     */
    private fun LinkedHashMap<Int, TrackedBarcode>.mergeClassified(
            toMerge: ClassifiedBarcodes,
    ) {
        putAll(toMerge.getAdded().associateBy(TrackedBarcode::getIdentifier))
        toMerge.getRemovedIds().forEach { remove(it) }
    }

    /**
     * Removes views whose id is removed or not updated this frame, then makes views for added
     * barcodes. For example, views for ids {1, 2, 3} with updated [2] and removed [3] lose 1 and
     * 3, and only 2 keeps its view.
     */
    private fun updateBarcodeViews(
        added: List<TrackedBarcode>,
        updated: List<Int>,
        removed: List<Int>,
    ) {
        // Remove the views of removed barcodes and of those not updated in this frame.
        removeViews((removed + (barcodeViews.keys - updated.toSet())).toSet())

        // Now add all new views to the overlay.
        for (item in added) {
            // A collected backing view skips every added barcode.
            val context = backingViewRef.get()?.context ?: continue
            val barcodeState = getBarcodeState(item)
            // With a list in use, membership is IN_LIST only when a correct barcode shares the
            // identifier; a null correctBarcodes gives NOT_IN_LIST.
            val listMembership = if (!usingBarcodeList) {
                ListMembership.NOT_USING_LIST
            } else if (correctBarcodes?.any { it.identifier == item.identifier } == true) {
                ListMembership.IN_LIST
            } else {
                ListMembership.NOT_IN_LIST
            }
            val colorScheme = colorScheme
            val barcodeIdentifier = item.identifier
            // An existing view for the id is reused. Otherwise filtered barcodes get a view from
            // filteredViewFactory sized to their bounding rect, and all others get a square
            // TrackedBarcodeView.
            val barcodeView = barcodeViews[barcodeIdentifier] ?: run {
                val barcodeView = if (barcodeState == BarcodeScanState.FILTERED_OUT) {
                    val boundingRect = item.location.getBoundingRect()
                    val size = Size(boundingRect.width().toInt(), boundingRect.height().toInt())
                    filteredViewFactory.a(context, size)
                } else {
                    val boundingRect = item.location.getBoundingRect()
                    // The side is the shorter rect edge clamped into the dp bounds: a 200 by 10 px
                    // rect gives 10, which is raised to minSizePx, and the result is truncated to
                    // whole pixels below.
                    val size = boundingRect.width().coerceAtMost(boundingRect.height())
                        .coerceIn(minSizePx, maxSizePx)
                    val viewSize = size.toInt()
                    val view = TrackedBarcodeView(context, style, viewSize).apply {
                        a(
                            barcodeState,
                            listMembership,
                            colorScheme,
                            item,
                            dotBrushProvider,
                            onBarcodeViewClickedListener
                        )
                    }

                    view.layoutParams = FrameLayout.LayoutParams(
                        viewSize,
                        viewSize
                    )
                    view
                }
                barcodeViews[barcodeIdentifier] = barcodeView
                barcodeView
            }
            barcodeViews[item.identifier] = barcodeView

            // Places the new view right away; the state check uses the maps, so a filtered-out
            // barcode gets the highlight treatment.
            updateViews(
                listOf(item.identifier),
                useFilteredBarcodeView = getBarcodeState(item) == BarcodeScanState.FILTERED_OUT
            )
            // Attaching is posted, so the view joins the backing view after any detach already
            // queued.
            backingViewRef.get()?.post {
                barcodeView.attach()
            }
        }
    }

    private fun View.attach() {
        backingViewRef.get()?.addView(this)
    }

    /**
     * With the capture view gone, both lets fall back and the result is a zero rect, so filtered
     * views get size 0 and tracked views get minSizePx.
     */
    private fun Quadrilateral.getBoundingRect(): RectF {
        // Bounding rectangle of the quadrilateral in view coordinates.
        val viewQuad = dataCaptureViewRef.get()?.let {
            Quadrilateral(
                it.mapFramePointToView(topLeft),
                it.mapFramePointToView(topRight),
                it.mapFramePointToView(bottomRight),
                it.mapFramePointToView(bottomLeft),
            )
        } ?: this

        return dataCaptureViewRef.get()?.let {
            val lefts = listOf(
                viewQuad.topLeft.x,
                viewQuad.topRight.x,
                viewQuad.bottomLeft.x,
                viewQuad.bottomRight.x
            )
            val tops = listOf(
                viewQuad.topLeft.y,
                viewQuad.topRight.y,
                viewQuad.bottomLeft.y,
                viewQuad.bottomRight.y
            )
            // The non-null assertions hold because each list has four entries.
            RectF(
                lefts.minOrNull()!!,
                tops.minOrNull()!!,
                lefts.maxOrNull()!!,
                tops.maxOrNull()!!,
            )
        } ?: RectF(0f, 0f, 0f, 0f)
    }

    /**
     * Repositions every existing view from its barcode's current location; nothing moves until
     * both sizes are known. Views whose id is in none of the maps stay where they are.
     */
    override fun a() {
        val toSize = viewSize
        val fromSize = latestViewSize
        val transformation = if (toSize != null && fromSize != null) {
            Transformation.between(
                toSize,
                fromSize
            )
        } else {
            null
        }
        if (transformation != null) {
            for ((identifier, dragStartPosition) in barcodeViews) {
                val trackedBarcode = scannedBarcodes[identifier] ?: unscannedBarcodes[identifier]
                ?: filteredOutBarcodes[identifier] ?: continue

                // The barcode location mapped into view coordinates.
                val currentTransformedQuad =
                    dataCaptureViewRef.get()?.mapFrameQuadrilateralToView(
                        trackedBarcode.location
                    ) ?: trackedBarcode.location

                // The location adjusted from the recorded to the latest view size.
                val interimTransformedQuadAfterCaptureSpaceConversion =
                    transformation.transform(
                        currentTransformedQuad
                    )

                // The view's own size goes into the position computation; the loop variable is the
                // view itself, whose x and y are overwritten.
                val newPosition = overlayUtils.getObjectOverlayPosition(
                    interimTransformedQuadAfterCaptureSpaceConversion,
                    dragStartPosition.getSize()
                )
                dragStartPosition.x = newPosition.x
                dragStartPosition.y = newPosition.y
            }
        }
    }

    /**
     * Resizes and places views of the given ids; ids with no barcode in the maps or no view are
     * skipped.
     */
    private fun updateViews(identifiers: List<Int>, useFilteredBarcodeView: Boolean) {
        val toSize = viewSize
        val fromSize = latestViewSize
        val transformation = if (toSize != null && fromSize != null) {
            Transformation.between(
                toSize,
                fromSize
            )
        } else {
            null
        }

        for (identifier in identifiers) {
            val trackedBarcode = scannedBarcodes[identifier] ?: unscannedBarcodes[identifier]
            ?: filteredOutBarcodes[identifier] ?: continue

            val view = barcodeViews[identifier] ?: continue
            // In filtered mode only QuadrilateralHighlightView instances are resized and given the
            // quadrilateral in view coordinates; other views are only moved.
            if (useFilteredBarcodeView) {
                if (view is QuadrilateralHighlightView) {
                    val boundingRect = trackedBarcode.location.getBoundingRect()
                    view.layoutParams = FrameLayout.LayoutParams(
                        boundingRect.width().toInt(),
                        boundingRect.height().toInt()
                    )
                    val highlightViewQuad = dataCaptureViewRef.get()?.let {
                        Quadrilateral(
                            it.mapFramePointToView(trackedBarcode.location.topLeft),
                            it.mapFramePointToView(trackedBarcode.location.topRight),
                            it.mapFramePointToView(trackedBarcode.location.bottomRight),
                            it.mapFramePointToView(trackedBarcode.location.bottomLeft),
                        )
                    } ?: trackedBarcode.location
                    view.setQuadrilateral(highlightViewQuad)
                }
            } else {
                // Uses the same square sizing as at creation, so the indicator follows the
                // barcode's apparent size.
                val boundingRect = trackedBarcode.location.getBoundingRect()
                val size = boundingRect.width().coerceAtMost(boundingRect.height())
                    .coerceIn(minSizePx, maxSizePx)
                val viewSize = size.toInt()
                view.layoutParams = FrameLayout.LayoutParams(
                    viewSize,
                    viewSize
                )
            }

            // The barcode location mapped into view coordinates.
            val currentTransformedQuad =
                dataCaptureViewRef.get()?.mapFrameQuadrilateralToView(
                    trackedBarcode.location
                ) ?: trackedBarcode.location

            // The location adjusted from the recorded to the latest view size.
            val interimTransformedQuadAfterCaptureSpaceConversion =
                transformation?.transform(
                    currentTransformedQuad
                )

            // With no transformation, that is before both sizes are known, the view keeps its new
            // size but is not moved.
            val newPosition = overlayUtils.getObjectOverlayPosition(
                interimTransformedQuadAfterCaptureSpaceConversion ?: continue,
                view.getSize()
            )
            view.x = newPosition.x
            view.y = newPosition.y
        }
    }

    /**
     * Later views pick up the scheme at creation; only TrackedBarcodeView instances are updated
     * now.
     */
    override fun a(scheme: NativeBarcodeCountBasicOverlayColorScheme) {
        colorScheme = scheme
        barcodeViews.values.forEach {
            (it as? TrackedBarcodeView)?.a(colorScheme)
        }
    }

    /**
     * Covers every state other than UNSCANNED, including UNKNOWN.
     */
    override fun a(limitAmountVisible: Boolean, useSoftDoNotSign: Boolean) {
        barcodeViews.values.forEach {
            if (it is TrackedBarcodeView) {
                val barcode = it.a()
                if (barcode != null && getBarcodeState(barcode) != BarcodeScanState.UNSCANNED) {
                    if (limitAmountVisible) {
                        it.d(useSoftDoNotSign)
                    } else {
                        it.c(useSoftDoNotSign)
                    }
                }
            }
        }
    }

    /**
     * Status items whose barcode has no TrackedBarcodeView are ignored.
     */
    override fun a(statusList: List<NativeBarcodeCountStatusItem>) {
        statusList.forEach {
            val view = barcodeViews[it.trackedBarcode.getIdentifier()]
            if (view is TrackedBarcodeView) {
                view.apply {
                    a(it.status)
                    TrackedBarcodeView.a(this)
                }
            }
        }
    }

    /**
     * Has no effect unless the barcode has a TrackedBarcodeView.
     */
    override fun a(barcode: TrackedBarcode) {
        barcodeViews[barcode.identifier]?.let {
            val view = it as? TrackedBarcodeView
            view?.b()
        }
    }
}
