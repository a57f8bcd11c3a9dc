/*
 * Robolectric tests for MultiTypeWrapper, which wraps one target object, often with a kind number.
 * Each test calls the wrapper on targets of several types and checks the effect on the target. The
 * targets are URI loaders and header readers, indexed-node updates and sync-point dispatch,
 * view-model factories, scheduler config and task results, view and fragment helpers, and ad event
 * handling. The test class is also the dismiss listener and listen provider and appends to events,
 * so assertions read the order of callbacks from one string.
 */
package app.wrapper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.*;
import androidx.lifecycle.ViewModel;
import com.google.android.gms.internal.ads.*;
import com.google.android.material.behavior.SwipeDismissBehavior;
import core.*;
import filter.ChildChangeAccumulator;
import imageheader.*;
import java.io.*;
import java.util.*;
import kotlin.jvm.functions.Function1;
import model.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import query.*;
import snapshot.*;
import viewmodel.*;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeWrapperTest implements SwipeDismissBehavior.OnDismissListener, SyncTree.ListenProvider {
  /**
   * onDismiss adds "dismissed " and stopListening adds the query's loadsAllData flag.
   */
  String events = "";
  public void onDismiss(View v) { events += "dismissed "; }
  public void stopListening(QuerySpec q) { events += q.loadsAllData + " "; }
  static Application app() { return RuntimeEnvironment.getApplication(); }
  static MultiTypeWrapper w(Object t) { return new MultiTypeWrapper(t, 0); }
  /**
   * Builds a fresh stream from the string's bytes in the default charset.
   */
  static InputStream in(String s) { return new ByteArrayInputStream(s.getBytes()); }

  @Test public void glideJobs() throws IOException {
    // Kind 20 on the asset manager gives an asset URI loader; 0x89 is the first byte of every PNG
    // file, so the asset was read.
    ModelLoader<Uri, ?> l = (AssetUriLoader) new MultiTypeWrapper(app().getAssets(), 20).createDecoder(new MultiModelLoaderFactory());
    assertEquals(0x89, ((InputStream) l.buildFetcher(Uri.parse("file:///android_asset/images/clock_font.png")).loadData()).read());
    Uri u = Uri.parse("content://media/1");
    // The shadow content resolver serves "z" for this URI, so the first byte read is 'z'.
    shadowOf(app().getContentResolver()).registerInputStream(u, in("z"));
    l = (UriLoader) w(app().getContentResolver()).createDecoder(new MultiModelLoaderFactory());
    assertEquals('z', ((InputStream) l.buildFetcher(u).loadData()).read());

    var r = w(in("ABcde"));
    // 'A' (0x41) and 'B' (0x42) read high byte first give 0x4142.
    assertEquals(0x4142, r.readUInt16());
    // Only "cde" is left, so asking for 4 bytes returns the 3 read.
    assertEquals(3, r.readFully(4, new byte[4]));
    // The stream is now empty, so reading two more bytes throws EndOfFileException.
    try { ((HeaderReader) r).readUInt16(); fail(); } catch (EndOfFileException e) { }
    r = w(in("abc"));
    // skipBytes(2) skips two bytes, a negative count skips none, and 9 skips only the one byte
    // left of "abc".
    assertEquals("2 0 1", r.skipBytes(2) + " " + r.skipBytes(-1) + " " + r.skipBytes(9));

    var pool = new pool.ArrayPool();
    var f = new File("target/encoded");
    // Encoding "hi" writes its two bytes and returns true; a directory as the target makes it
    // return false.
    assertTrue(w(pool).encode(in("hi"), f, new encoding.Options()));
    assertEquals(2, f.length());
    assertFalse(w(pool).encode(in(""), new File("target"), new encoding.Options()));
    // Both encode calls leave exactly one array in the pool.
    assertEquals(1, pool.arrays.size());
  }

  /**
   * Lists each recorded change as key, kind and new value, plus the old value for kind 4, in the
   * map's iteration order.
   */
  static String changes(ChildChangeAccumulator acc) {
    String s = "";
    for (Change c : acc.changeMap.values())
      s += c.childKey.name + c.kind + c.indexedNode.node.value + (c.kind == 4 ? c.oldIndexedNode.node.value : "") + " ";
    return s;
  }

  static QueryView view(boolean all) { return new QueryView(new QuerySpec(new Path("/a"), all)); }

  @Test public void firebaseJobs() {
    ChildKey a = new ChildKey("a"), b = new ChildKey("b"), z = new ChildKey("z");
    Node one = new Node(1, null), two = new Node(2, null), e = Node.EMPTY;
    Path root = new Path("");
    var f = w(PriorityIndex.INSTANCE);
    // old has the children a=1 and z=1.
    var old = new IndexedNode(e.updateChild(a, one).updateChild(z, one), PriorityIndex.INSTANCE);
    var acc = new ChildChangeAccumulator();
    // Applies three updates in turn: z set to empty, b added as 2, then a changed from 1 to 2.
    IndexedNode s = f.updateChild(f.updateChild(f.updateChild(old, z, e, root, null, acc), b, two, root, null, acc), a, two, root, null, acc);
    assertEquals(e.updateChild(a, two).updateChild(b, two), s.node);
    // z11 is z's removal (kind 1, value 1), b22 is b added (kind 2), and a421 is a changed from 1
    // to 2 (kind 4).
    assertEquals("z11 b22 a421 ", changes(acc));
    // Kind 0 over the accumulator gives a read-only copy of its changes: it keeps three entries
    // after the source is cleared, and clear throws.
    var kept = (Map<?, ?>) new MultiTypeWrapper(acc).target;
    acc.changeMap.clear();
    assertEquals(3, kept.size());
    try { kept.clear(); fail(); } catch (UnsupportedOperationException x) { }
    // Comparing old with s as whole nodes records the same three changes, now in the order z, a,
    // b.
    f.updateFullNode(old, s, acc);
    assertEquals("z11 a421 b22 ", changes(acc));
    var empty = new IndexedNode(e, PriorityIndex.INSTANCE);
    // On an empty node the call returns the same instance; on s the result carries one as its
    // priority.
    assertSame(empty, f.removeChild(empty, one));
    assertEquals(one, f.removeChild(s, one).node.priority);

    QueryView q = view(false);
    var tree = new SyncTree(this);
    tree.queryTags.put(q.query, 1L);
    var p = new SyncPoint(view(true), q, view(false));
    // Kind 6 dispatches on the tree, once for /a and once for the root path.
    new MultiTypeWrapper(tree, 6).dispatch(new Path("/a"), p, null);
    new MultiTypeWrapper(tree, 6).dispatch(new Path(""), p, null);
    // Across both dispatches stopListening ran three times, with loadsAllData true, false, false,
    // and q's tag was removed.
    assertEquals("true false false ", events);
    assertTrue(tree.queryTags.isEmpty());
    var list = new ArrayList<>();
    // Kind 0 on a list appends a path=value entry.
    w(list).dispatch(q.query.path, "s", null);
    assertEquals("[/a=s]", list.toString());
  }

  /**
   * Returns itself, so the created model shows which initializer produced it.
   */
  static class VM extends ViewModel implements Function1<CreationExtras, VM> { public VM invoke(CreationExtras e) { return this; } }

  @Test public void providersAndResults() {
    VM last = new VM();
    var f = new MultiTypeWrapper(new ViewModelInitializer[] {new ViewModelInitializer<>(VM.class, new VM()), new ViewModelInitializer<>(VM.class, last)});
    // Both initializers are for VM.class, and the last one wins.
    assertSame(last, f.create(VM.class, new CreationExtras()));
    // A class with no initializer throws IllegalArgumentException.
    try { f.create(ViewModel.class, new CreationExtras()); fail(); } catch (IllegalArgumentException e) { }

    // Kind 1 supplies a scheduler config that uses the shared event clock.
    var c = (scheduling.SchedulerConfig) new MultiTypeWrapper(1).get();
    assertSame(time.EventClockFactory.INSTANCE.get(), c.clock);
    String s = "";
    for (var p : transport.Priority.values()) s += c.values.get(p).delta + " " + c.values.get(p).maxAllowedDelay + " " + c.values.get(p).flags + ",";
    // Per priority in enum order: delta, maximum delay in ms (86400000 is one day) and flags; only
    // the second priority needs device idle.
    assertEquals("30000 86400000 [],86400000 86400000 [DEVICE_IDLE],1000 86400000 [],", s);

    var ok = new com.google.android.gms.tasks.TaskCompletionSource<String>();
    var bad = new com.google.android.gms.tasks.TaskCompletionSource<String>();
    // Completes one source with a result and the other with an exception carrying the given
    // message.
    w(ok).setResult2("r");
    w(bad).setError("e");
    assertEquals("r e", ok.getTask().getResult() + " " + bad.getTask().getException().getMessage());
  }

  /**
   * Forces right-to-left layout so that the dismiss direction is mirrored.
   */
  static class Rtl extends View { Rtl() { super(app()); } public int getLayoutDirection() { return LAYOUT_DIRECTION_RTL; } }
  /**
   * Refuses every swipe dismiss.
   */
  static class Fixed extends SwipeDismissBehavior<View> { public boolean canSwipeDismissView(View v) { return false; } }

  /**
   * Lays out a view 100 pixels wide, dismisses it through the wrapper and reports the result, the
   * new left edge and the alpha.
   */
  String dismiss(int direction, View v) {
    var b = new SwipeDismissBehavior<View>();
    b.swipeDirection = direction;
    b.listener = this;
    v.layout(0, 0, 100, 10);
    return w(b).dismissView(v) + " " + v.getLeft() + " " + v.getAlpha();
  }

  static class Frag extends Fragment { String got; public void onActivityResult(int q, int r, Intent d) { got = q + " " + r + " " + d.getAction(); } }

  @Test public void androidxAndViews() {
    // Direction 0 slides to +100 in left-to-right layout but to -100 in right-to-left; direction 1
    // slides to -100. Each case fades to alpha 0 and calls onDismiss.
    assertEquals("true 100 0.0", dismiss(0, new View(app())));
    assertEquals("true -100 0.0", dismiss(1, new View(app())));
    assertEquals("true -100 0.0", dismiss(0, new Rtl()));
    assertEquals("dismissed dismissed dismissed ", events);
    assertFalse(w(new Fixed()).dismissView(new View(app())));

    var d = new DialogFragment();
    d.mView = new View(app());
    d.mDialog = new Dialog(app());
    // onChanged places the fragment's view in the dialog's content frame; a second call throws
    // because the view already has a parent.
    w(d).onChanged(d);
    assertSame(d.mDialog.findViewById(android.R.id.content), d.mView.getParent());
    try { w(d).onChanged(d); fail(); } catch (IllegalStateException e) { }

    Activity a = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
    var e = new android.widget.EditText(a);
    a.setContentView(e);
    w(e).focusView();
    // Idling the main looper runs any work posted by focusView before the keyboard is checked.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    var imm = shadowOf(a.getSystemService(android.view.inputmethod.InputMethodManager.class));
    assertTrue(imm.isSoftInputVisible());
    w(e).hideKeyboard();
    assertFalse(imm.isSoftInputVisible());

    var m = new FragmentManager();
    Frag f = new Frag(), g = new Frag();
    for (Frag x : new Frag[] {f, g}) {
      m.mFragmentStore.active.put(x.mWho, x);
      // f and g are launched with request codes 5 and 6.
      m.mLaunchedFragments.add(new FragmentManager.LaunchedFragmentInfo(x.mWho, x == f ? 5 : 6));
    }
    // The result goes only to the fragment of the first launch: f gets 5, RESULT_OK (-1) and the
    // intent, and g gets nothing.
    w(m).onActivityResult(new activityresult.ActivityResult(-1, new Intent("x")));
    assertEquals("5 -1 x null", f.got + " " + g.got);
    m.mLaunchedFragments.clear();
    // With no launched fragment left, the result is only logged under the FragmentManager tag.
    w(m).onActivityResult(new activityresult.ActivityResult(-1, null));
    assertEquals(1, ShadowLog.getLogsForTag("FragmentManager").size());
  }

  @Test public void ads() {
    var rep = new ads.Reporter();
    // The start time is one minute back, so each recorded duration is about 60000 ms.
    long t = System.currentTimeMillis() - 60000;
    w(rep).zza(3, t);
    w(rep).zzb(4, t, "d");
    // Each record reads code:duration:detail, for example 3:600xx:null.
    assertTrue(String.join(" ", rep.timingRecorder.records).matches("3:600\\d\\d:null 4:600\\d\\d:d"));

    adsconfig.AdsSettings.initialize(app());
    var flags = adsconfig.AdsSettings.instance.flagStore.values;
    var m = new overlay.OverlayManager();
    // Code 0 stores the token "t"; with the flag set the second token is ignored, so sessionToken
    // stays "t".
    w(m).zza(new zzfru(0, "t"));
    flags.put(zzbby.zzlx, true);
    w(m).zza(new zzfru(0, "u"));
    flags.clear();
    assertEquals("t", m.sessionToken);
    // These four codes are logged as events in order, and only the last carries its code as the
    // error.
    for (int code : new int[] {8152, 8153, 8155, 8161}) w(m).zza(new zzfru(code, ""));
    for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("EventDispatchTask")) events += i.msg.substring(12) + ";";
    assertEquals("Opened {};Clicked {};Close {};FailedToOpen {error=8161};", events);
    // Code 8157 clears the session token.
    w(m).zza(new zzfru(8157, "v"));
    assertNull(m.sessionToken);

    var d = new zzdde();
    w(d).zzb(new adload.LoadedAd());
    w(d).zza(new Exception("no fill"));
    // Success stores the loaded ad, and failure stores the exception's message.
    assertEquals("true no fill", (d.ad != null) + " " + d.error);
  }
}
