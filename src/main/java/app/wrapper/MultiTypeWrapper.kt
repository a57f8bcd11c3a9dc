/*
 * Bundles many unrelated callback, factory and reader interfaces into one class whose methods cast
 * the shared target field to the type they need and delegate to it. Constructors fix kind and seed
 * target, and kind picks the branch in dispatch and createDecoder. Most methods cast target
 * without looking at kind, so the methods called must match how the instance was built, or the
 * cast throws ClassCastException. The groups cover view model creation, Glide model loading and
 * stream encoding, byte reading from an InputStream, snapshot tree filtering with change tracking,
 * fragment and view helpers, and ad event forwarding.
 */
package app.wrapper

import actions.ViewAction

import activityresult.ActivityResult
import activityresult.ActivityResultCallback

import adload.LoadedAd

import ads.Reporter

import adsconfig.AdsSettings

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.load.data.AssetPathFetcher
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.LocalUriFetcher
import com.google.android.gms.internal.ads.zzapf
import com.google.android.gms.internal.ads.zzapk
import com.google.android.gms.internal.ads.zzbby
import com.google.android.gms.internal.ads.zzbza
import com.google.android.gms.internal.ads.zzbzf
import com.google.android.gms.internal.ads.zzdde
import com.google.android.gms.internal.ads.zzfnd
import com.google.android.gms.internal.ads.zzfru
import com.google.android.gms.internal.ads.zzfrv
import com.google.android.gms.internal.ads.zzgay
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.behavior.SwipeDismissBehavior

import components.Component

import core.Path
import core.SyncPoint
import core.SyncTree

import dispatch.EventDispatchTask

import encoding.Encoder
import encoding.Options

import filter.ChildChangeAccumulator
import filter.CompleteChildSource
import filter.NodeFilter

import imageheader.EndOfFileException
import imageheader.HeaderReader

import inject.Provider

import listeners.ResultListener

import model.AssetFetcherFactory
import model.AssetUriLoader
import model.ModelCache
import model.ModelLoader
import model.ModelLoaderFactory
import model.MultiModelLoaderFactory
import model.UriFetcherFactory
import model.UriLoader

import overlay.OverlayManager

import pool.ArrayPool

import query.Change

import scheduling.ConfigValue
import scheduling.SchedulerConfig
import scheduling.SchedulerFlag

import snapshot.ChildKey
import snapshot.Index
import snapshot.IndexedNode
import snapshot.Node
import snapshot.PriorityIndex

import tasks.ViewTask

import time.Clock
import time.EventClockFactory

import transport.Priority

import utilities.TreeVisitor
import utilities.Utilities

import viewmodel.CreationExtras
import viewmodel.ViewModelInitializer

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.AbstractMap
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

/**
 * Multi-purpose adapter: [kind] selects the behaviour and [target] holds the wrapped object.
 */
@Suppress("UNCHECKED_CAST")
open class MultiTypeWrapper : Provider, ResultListener, TreeVisitor, zzfnd, NodeFilter, ViewAction, zzfrv, zzapf,
    Component, zzgay<Any?>, ModelLoaderFactory, AssetFetcherFactory, Encoder, UriFetcherFactory, Observer<Any?>,
    ActivityResultCallback, HeaderReader, ViewModelProvider.Factory {
    /**
     * Set once at construction and read by the single-int constructor, dispatch (6 versus anything
     * else) and createDecoder (20 versus anything else).
     */
    @JvmField
    val kind : Int

    /**
     * Public and mutable, and cast on every use, so a later assignment changes which interface
     * methods can succeed.
     */
    @JvmField
    var target : Any? = null


    /**
     * Leaves target null, so methods that cast and dereference it fail until it is assigned, while
     * hideKeyboard and focusView quietly do nothing.
     */
    constructor(kind: Int, t: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(accumulator: ChildChangeAccumulator) {
        kind = 27
        // The change map is copied into a new HashMap before being wrapped, so later tracking on
        // the accumulator does not show through this snapshot.
        target = Collections.unmodifiableMap(HashMap(accumulator.changeMap))
    }

    constructor(kind : Int) {
        this.kind = kind
        // Kinds 1, 4 and 21 get a specific target and every other kind gets an empty HashSet; for
        // example, kind 4 stores a Handler bound to the main looper.
        when(kind) {
            1 -> target = EventClockFactory.INSTANCE
            4 -> target = Handler(Looper.getMainLooper())
            21 -> target = ModelCache(500L)
            else -> target = HashSet<Any>()
        }
    }

    /**
     * Holds the array that create scans.
     */
    constructor(initializers: Array<ViewModelInitializer<*>>) {
        kind = 29
        target = initializers
    }

    override fun <T : ViewModel> create(modelClass : Class<T>, extras : CreationExtras) : T {
        val initializers = target as Array<ViewModelInitializer<*>>
        var viewModel : ViewModel? = null
        // The last initializer registered for the class wins
        for (entry in initializers)
            if (entry.clazz == modelClass) {
                // A matching initializer that returns something other than a ViewModel resets the
                // result to null, which can cancel an earlier match and end in the exception
                // below.
                val created = entry.initializer.invoke(extras)
                viewModel = if (created is ViewModel) created else null
            }

        if (viewModel != null) return viewModel as T
        else throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

    /**
     * Needs target to be a ContentResolver, which createDecoder relies on when it builds a
     * UriLoader around this object.
     */
    override fun createFetcher(uri : Uri) : DataFetcher<*> = LocalUriFetcher(1, uri, target as ContentResolver)

    override fun createAssetFetcher(assets : AssetManager, path : String) : DataFetcher<*> = AssetPathFetcher(assets, path, 1)

    /**
     * Records the time elapsed since startMillis, so startMillis must come from
     * System.currentTimeMillis for the difference to mean anything.
     */
    override fun zza(event : Int, startMillis : Long) { (target as Reporter).timingRecorder.zzd(event, System.currentTimeMillis() - startMillis) }

    override fun zzb(event : Int, startMillis : Long, detail : String) { (target as Reporter).timingRecorder.zze(event, System.currentTimeMillis() - startMillis, detail) }

    override fun zza(value : zzapk) { (target as zzbzf).zzd(value) }

    /**
     * Wraps the message in a plain Exception, so the task fails with no cause attached.
     */
    override fun setError(message: String) {
        (target as TaskCompletionSource<*>).setException(Exception(message))
    }

    /**
     * A TaskCompletionSource completes only once, so calling this after a result or exception is
     * already set throws IllegalStateException.
     */
    override fun setResult2(result: String) { (target as TaskCompletionSource<String>).setResult(result) }

    override fun dismissView(child: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>

        // When the behavior refuses the view, it returns false and leaves the view untouched;
        // otherwise it slides the view a full width off screen, makes it transparent, notifies any
        // listener and returns true.
        return if (behavior.canSwipeDismissView(child)) {
            val isRtl = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction = behavior.swipeDirection

            // 0 is start-to-end, 1 is end-to-start
            val offsetToLeft = direction == 0 && isRtl || direction == 1 && !isRtl

            // Example: direction 0 in a right-to-left layout gives offsetToLeft true and a shift
            // of minus the width, and direction 0 left-to-right shifts by plus the width. Any
            // other direction value also shifts right.
            child.offsetLeftAndRight(if (offsetToLeft) -child.width else child.width)
            child.alpha = 0f

            behavior.listener?.onDismiss(child)

            true
        } else false
    }

    override fun onChanged(t: Any?) {
        // A null owner is ignored. Only a fragment that shows a dialog has its view placed into
        // the dialog, and that view must not already have a parent.
        val owner = t as LifecycleOwner?
        if (owner == null) return
        val fragment = target as DialogFragment
        if (fragment.mShowsDialog) {
            val view = fragment.requireView()
            if (view.parent != null) throw IllegalStateException("DialogFragment can not be attached to a container view")
            fragment.mDialog?.let {
                if (Log.isLoggable("FragmentManager", Log.DEBUG))
                    Log.d("FragmentManager", "DialogFragment $this setting the content view on ${fragment.mDialog}")
                it.setContentView(view)
            }
        }
    }

    override fun dispatch(path: Path, beginState: Any?, endState: Any?): Any? {
        val t = target

        // Both branches return null. Kind 6 stops listeners for the sync point passed as
        // beginState, and any other kind appends a path and beginState pair to the list held in
        // target.
        return when(kind) {
            6 -> {
                val syncPoint = beginState as SyncPoint
                val tree = t as SyncTree
                // With a non-empty path and a complete view, only that view's query is stopped;
                // otherwise every query view of the sync point is. Tags are removed before
                // listening stops in both branches.
                if (!path.isEmpty() && syncPoint.hasCompleteView()) {
                    val query = syncPoint.getCompleteView().query
                    val listenProvider = tree.listenProvider
                    val listenQuery = SyncTree.queryForListening(query)
                    tree.removeTags(query)
                    listenProvider.stopListening(listenQuery)
                } else for (queryView in syncPoint.getQueryViews()) {
                    val query = queryView.query
                    val listenProvider = tree.listenProvider
                    val listenQuery = SyncTree.queryForListening(query)
                    tree.removeTags(query)
                    listenProvider.stopListening(listenQuery)
                }
                null
            }
            else -> {
                // The entry is immutable, so later changes must replace the pair rather than edit
                // it.
                val entry = AbstractMap.SimpleImmutableEntry(path, beginState)
                val entries = t as MutableList<Any>
                entries.add(entry)
                null
            }
        }
    }

    override fun readUInt8() : Short {
        // InputStream.read gives 0 to 255 or -1; turning -1 into an exception lets readUInt16 and
        // other callers skip checking for end of stream.
        val read = (target as InputStream).read()
        if (read == -1) throw EndOfFileException()
        return read.toShort()
    }

    /**
     * Combines two reads, high byte first (big-endian). Each readUInt8 throws EndOfFileException
     * on end of stream, so a truncated pair never yields a partial value. Example: bytes 0x12 then
     * 0x34 give 0x1234.
     */
    override fun readUInt16() : Int = readUInt8().toInt() shl 8 or readUInt8().toInt()

    fun readFully(count: Int, buffer: ByteArray): Int {
        val inputStream = target as InputStream
        var bytesRead = 0
        var read = 0
        // Loops because a single read may return fewer bytes than asked. Example: count 10 on a
        // stream holding 4 bytes reads 4, then gets -1 and returns 4. A count of 0 skips the loop
        // and returns 0 without throwing, and buffer must hold at least count bytes.
        while (bytesRead < count) {
            read = inputStream.read(buffer, bytesRead, count - bytesRead)
            if (read == -1) break
            bytesRead += read
        }
        // End of stream is an error only when nothing was read at all; a short read after some
        // bytes returns the partial count, so callers must compare the result against count.
        if (bytesRead == 0 && read == -1) throw EndOfFileException()
        return bytesRead
    }

    /**
     * Needs target to be the Index that updateChild and updateFullNode assert against.
     */
    override fun getIndex(): Index = target as Index

    override fun getIndexedFilter(): MultiTypeWrapper = this

    override fun updateChild(snapshotNode: IndexedNode, key: ChildKey, newChild: Node, path: Path, source: CompleteChildSource?, accumulator: ChildChangeAccumulator?): IndexedNode {
        // The identity check (===) requires the very same Index instance, not an equal one.
        Utilities.hardAssert("The index must match the filter", snapshotNode.index === target as Index)

        val node = snapshotNode.node
        val oldChild = node.getImmediateChild(key)
        // Compares the values at path inside the old and new child, plus whether each child is
        // empty, to detect a no-op.
        val oldWithPriority = oldChild.getChild(path)
        val newWithPriority = newChild.getChild(path)
        // Nothing to do if the affected child is unchanged
        if (oldWithPriority == newWithPriority && oldChild.isEmpty() == newChild.isEmpty()) return snapshotNode

        if (accumulator != null) {
            // The removal branch records type 1 with the old child, the addition branch records 2
            // with the new child, and the replacement branch records 4 with both. Removing a key
            // that is absent is allowed only on a leaf node.
            if (newChild.isEmpty()) if (node.hasChild(key)) {
                val oldSnap = IndexedNode(oldChild, PriorityIndex.INSTANCE)

                accumulator.trackChildChange(Change(1, oldSnap, key, null))
            } else Utilities.hardAssert("A child remove without an old child only makes sense on a leaf node", node.isLeafNode())
            else if (oldChild.isEmpty()) {
                val newSnap = IndexedNode(newChild, PriorityIndex.INSTANCE)

                accumulator.trackChildChange(Change(2, newSnap, key, null))
            } else {
                val newSnap = IndexedNode(newChild, PriorityIndex.INSTANCE)
                val oldSnap = IndexedNode(oldChild, PriorityIndex.INSTANCE)
                accumulator.trackChildChange(Change(4, newSnap, key, oldSnap))
            }
        }

        // On a leaf node an empty new child changes nothing, so the same snapshot is returned; in
        // every other case the child is written.
        return if (!node.isLeafNode() || !newChild.isEmpty()) snapshotNode.updateChild(key, newChild) else snapshotNode
    }

    override fun updateFullNode(oldSnapshot: IndexedNode, newSnapshot: IndexedNode, optChangeAccumulator: ChildChangeAccumulator?): IndexedNode {
        Utilities.hardAssert("Can't use IndexedNode that doesn't have filter's index",
            newSnapshot.index === target as Index)
        // Change tracking runs only when an accumulator is given, and newSnapshot is returned
        // either way. Removals are recorded first, then additions and replacements, and a leaf new
        // node records only removals.
        if (optChangeAccumulator != null) {
            val oldNode = oldSnapshot.node
            val newNode = newSnapshot.node

            for (child in oldNode) {
                val key = child.name
                if (!newNode.hasChild(key)) {
                    val oldSnap = IndexedNode(child.node, PriorityIndex.INSTANCE)
                    optChangeAccumulator.trackChildChange(Change(1, oldSnap, key, null))
                }
            }
            if (!newNode.isLeafNode())
                for (child in newNode) {
                    val key = child.name
                    val newChild = child.node
                    if (!oldNode.hasChild(key)) {
                        val newSnap = IndexedNode(newChild, PriorityIndex.INSTANCE)
                        optChangeAccumulator.trackChildChange(Change(2, newSnap, key, null))
                    } else {
                        val oldChild = oldNode.getImmediateChild(key)
                        // Children are compared with equals, so a replacement is recorded only
                        // when the values differ and not merely when the objects differ.
                        if (oldChild != newChild) {
                            val newSnap = IndexedNode(newChild, PriorityIndex.INSTANCE)
                            val oldSnap = IndexedNode(oldChild, PriorityIndex.INSTANCE)
                            optChangeAccumulator.trackChildChange(Change(4, newSnap, key, oldSnap))
                        }
                    }
                }
        }

        return newSnapshot
    }

    override fun createDecoder(factory: MultiModelLoaderFactory): ModelLoader<*, *> {
        val t = target

        // Kind 20 builds an AssetUriLoader from the AssetManager in target, with this object as
        // its asset fetcher factory. Any other kind builds a UriLoader that uses this object's
        // createFetcher and therefore needs a ContentResolver target.
        return when(kind) {
            20 -> AssetUriLoader(t as AssetManager, this, 0)
            else -> UriLoader(this)
        }
    }

    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val pool = target as ArrayPool
        // The 65536-byte buffer comes from the pool and is returned in finally, even when the copy
        // fails.
        val buffer = pool.get(65536, ByteArray::class.java)
        var written = false
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) break
                outputStream.write(buffer, 0, read)
            }
            // Closing inside the try counts a failure while closing as a failed encode, so written
            // stays false. The input stream is not closed here, so the caller still owns it.
            outputStream.close()
            written = true
        } catch (e: IOException) {
            // An IOException is logged only at debug level and reported as a false return rather
            // than rethrown.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
        } finally {
            try {
                outputStream?.close()
            } catch (unused: IOException) {
            }
            pool.put(buffer)
        }

        return written
    }

    override fun skipBytes(count : Long): Long {
        if (count < 0) return 0

        var remaining = count
        val inputStream = target as InputStream
        while (remaining > 0) {
            // skip may return 0 before the end of the stream, so a single-byte read tells a stall
            // from a real end.
            val skipped = inputStream.skip(remaining)
            if (skipped > 0) {
                remaining -= skipped
                continue
            }
            // skip() made no progress; fall back to reading a single byte
            if (inputStream.read() == -1) break
            remaining -= 1
        }
        // Reports how many bytes were actually skipped, which is less than count only when the
        // stream ended early. A negative count skips nothing and returns 0.
        return count - remaining
    }

    override fun onActivityResult(output: Any?) {
        val result = output as ActivityResult

        val manager = target as FragmentManager
        // Each result is paired with the oldest pending launch. When no launch is pending, or the
        // fragment that launched it is no longer in the store, the result is dropped with a
        // warning.
        val request = manager.mLaunchedFragments.pollFirst()

        if (request == null) Log.w("FragmentManager", "No Activities were started for result for $this")
        else {
            val who: String = request.mWho
            val frag = manager.mFragmentStore.findFragmentByWho(who)
            if (frag == null) Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            else {
                frag.onActivityResult(request.mRequestCode, result.resultCode, result.data)
            }
        }
    }

    override fun removeChild(snapshotNode: IndexedNode, newPriority: Node): IndexedNode {
        // An empty node is returned as it is; otherwise only the priority is replaced, and the
        // index and the indexed state are kept.
        return if (snapshotNode.node.isEmpty()) snapshotNode
        else IndexedNode(snapshotNode.node.updatePriority(newPriority), snapshotNode.index, snapshotNode.indexed)
    }

    override fun get() : Any {
        // Needs target to be a Provider whose get returns a Clock. The three configs are built
        // before the clock is checked, and a null clock throws NullPointerException.
        val clock = (target as Provider).get() as Clock?
        val configs = HashMap<Priority, ConfigValue>()
        configs[Priority.DEFAULT] = ConfigValue(30000L, 86400000L, Collections.emptySet())
        configs[Priority.HIGHEST] = ConfigValue(1000L, 86400000L, Collections.emptySet())
        configs[Priority.VERY_LOW] = ConfigValue(86400000L, 86400000L, Collections.unmodifiableSet(HashSet(listOf(SchedulerFlag.DEVICE_IDLE))))

        if (clock == null) throw NullPointerException("missing required property: clock")
        // Only DEFAULT, HIGHEST and VERY_LOW are configured, so this throws whenever Priority
        // declares more values than those three.
        if (configs.keys.size < Priority.values().size)
            throw IllegalStateException("Not all priorities have been configured")

        return SchedulerConfig(clock, configs)
    }

    /**
     * Always reports disabled, whatever the target holds.
     */
    override fun isEnabled(): Boolean = false

    fun hideKeyboard() {
        (target as View?)?.let {
            val inputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun focusView() {
        (target as View?)?.let {
            // A view that is not a text editor, outside edit mode, defers to whatever already has
            // focus in its root; otherwise it takes focus itself. With no focused view, the root's
            // content view is used instead.
            var view: View? = if (!it.isInEditMode && !it.onCheckIsTextEditor()) it.rootView.findFocus()
            else {
                it.requestFocus()
                it
            }

            if (view == null) view = it.rootView.findViewById(android.R.id.content)
            view?.let { vw ->
                if (!vw.hasWindowFocus()) return

                vw.post(ViewTask(vw, 2))
            }
        }
    }

    override fun zza(overlayEvent: zzfru) {
        val manager = target as OverlayManager
        // The session token is replaced only when the event carries a non-empty one and the
        // zzbby.zzlx flag in AdsSettings is false.
        if (!TextUtils.isEmpty(overlayEvent.zzb())) {
            if (!(AdsSettings.instance.flagStore.zzb(zzbby.zzlx) as Boolean)) {
                manager.sessionToken = overlayEvent.zzb()
            }
        }
        // Codes 8160, 8161 and 8162 share one handler that passes the code as the error value, and
        // 8157 only clears session state locally. Codes not listed are ignored.
        when (overlayEvent.zza()) {
            8152 -> {
                val map = HashMap<String, String>()
                zzbza.zzf.execute(EventDispatchTask(manager, "onLMDOverlayOpened", map, 10, false))
            }
            8153 -> {
                val map = HashMap<String, String>()
                zzbza.zzf.execute(EventDispatchTask(manager, "onLMDOverlayClicked", map, 10, false))
            }
            8155 -> {
                val map = HashMap<String, String>()
                zzbza.zzf.execute(EventDispatchTask(manager, "onLMDOverlayClose", map, 10, false))
            }
            8157 -> {
                manager.sessionToken = null
                manager.session = null
                manager.active = false
            }
            8160, 8161, 8162 -> {
                val map = HashMap<String, String>()
                map["error"] = overlayEvent.zza().toString()
                zzbza.zzf.execute(EventDispatchTask(manager, "onLMDOverlayFailedToOpen", map, 10, false))
            }
            else -> {
            }
        }
    }

    /**
     * Passes the result to zzdde.zza, cast to LoadedAd and possibly null.
     */
    override fun zzb(result: Any?) { (target as zzdde).zza(result as LoadedAd?) }

    /**
     * Only the throwable's message is passed on, so its type and stack trace are dropped.
     */
    override fun zza(error: Throwable) { (target as zzdde).zzb(error.message) }

    companion object {
        /**
         * Volatile makes a write from one thread visible to reads on others.
         */
        @Volatile
        @JvmField
        var instance: MultiTypeWrapper? = null
    }
}
