/*
 * Stand-ins used by ServiceComponent, under the shrunk names it refers to them by: the ad SDK's
 * provider factories, set builders, modules and the values its getters return.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import java.util.Set;

interface a33 {}

class a53 {
    static a53 b() { return null; }
}

interface ab5 {
    void a(db5 collection);
    void b(db5 element);
    db5 c();
}

interface af4 {}

class ag4 implements db5 {
    ag4(db5 provider, db5 provider2, db5 transportDependency, db5 transportFlag, db5 provider3) {}
}

class am2 implements db5 {
    am2(db5 hubBackend, db5 hubSource, qi4 factory) {}
}

interface ar3 {}

class as2 {}

class at2 implements db5 {
    at2(db5 sharedState, db5 provider) {}
}

interface b03 {}

class b33 implements db5 {
    b33(db5 trackingEntries) {}
}

class b43 {
    static Object h(bl4 clientMonitor) { return null; }
    static Object i(k53 clientService) { return null; }
    sc2 c() { return null; }
    f53 e() { return null; }
    Set g(rt2 requestProcessor) { return null; }
}

class bb5 {
    static ab5 b(int elementCount, int collectionCount) { return null; }
}

interface bl4 {}

class bm2 implements db5 {
    bm2(db5 hub, si4 factory, db5 hubHelper) {}
}

class bs2 implements db5 {
    bs2(as2 storeModule, db5 provider, db5 cache) {}
}

class bt2 implements db5 {
    bt2(cs2 localModule, db5 eventBridge) {}
}

class c43 implements db5 {
    c43(b43 clientModule, db5 requestProcessor) {}
}

class c53 {
    static c53 b() { return null; }
}

class cl4 implements db5 {
    cl4(db5 provider, db5 provider2) {}
}

class cm2 implements db5 {
    cm2(db5 transportDependency, db5 provider, db5 hubHelper, c53 factory) {}
}

class cs2 {}

class ct2 implements db5 {
    ct2(db5 sharedState, db5 provider) {}
}

class d43 implements db5 {
    d43(b43 clientModule, db5 clientMonitor) {}
}

interface de3 {}

class dm2 implements db5 {
    dm2(db5 provider) {}
}

class ds2 implements db5 {
    ds2(db5 sharedState, db5 provider) {}
}

class dt2 implements db5 {
    dt2(db5 backendService, si4 factory, db5 backendHelper) {}
}

interface e33 {}

class e43 implements db5 {
    e43(b43 clientModule, db5 clientMonitor) {}
}

class em2 implements db5 {
    em2(db5 hub, si4 factory, db5 hubHelper) {}
}

class es2 implements db5 {
    es2(db5 sharedState, db5 provider) {}
}

class et2 implements db5 {
    et2(db5 backendService, si4 factory, db5 backendHelper) {}
}

interface ew2 {}

class f33 implements db5 {
    f33(db5 loggerEntries) {}
}

class f43 implements db5 {
    f43(b43 clientModule) {}
}

interface f53 {}

class fe3 implements db5 {
    fe3(
            db5 outputChannel, db5 events, db5 provider, db5 settings, db5 provider2, db5 provider3,
            db5 startup, db5 hub, db5 store, db5 cache, db5 provider4, db5 properties,
            db5 provider5, db5 provider6, db5 provider7, db5 provider8, db5 tracking) {}
}

class fm2 implements db5 {
    fm2(db5 hub, si4 factory, db5 hubHelper) {}
}

class fs2 implements db5 {
    fs2(db5 backendService, si4 factory, db5 backendHelper) {}
}

class ft2 implements db5 {
    ft2(db5 backendService, si4 factory, db5 backendHelper) {}
}

class g43 implements db5 {
    g43(b43 clientModule, db5 requestProcessor) {}
}

class gm2 implements db5 {
    gm2(db5 hub, si4 factory, db5 hubHelper) {}
}

class gs2 implements db5 {
    gs2(db5 sharedState, db5 provider) {}
}

class gt2 implements db5 {
    gt2(db5 sharedState, db5 provider) {}
}

class gw3 {
    gw3(
            su2 outputChannel, a33 tracking, pv2 requestQueue, ew2 events, mw2 records, b03 arg,
            gx2 settings, s33 extensions, xz2 feed, kv2 monitoring) {}
}

interface gx2 {}

class h33 implements db5 {
    h33(db5 transportDependency, db5 provider) {}
}

class h43 implements db5 {
    h43(b43 clientModule, db5 provider, db5 provider2, db5 transportDependency, db5 provider3) {}
}

class h53 implements db5 {
    h53(db5 provider, db5 clientDependency, db5 transportDependency, db5 provider2, a53 factory) {}
}

class hg3 implements db5 {
    hg3(
            db5 provider, db5 provider2, db5 provider3, db5 transportExtra, db5 transportDependency,
            db5 provider4) {}
}

class hs2 implements db5 {
    hs2(db5 sharedState, db5 provider) {}
}

class ht2 implements db5 {
    ht2(cs2 localModule, db5 contextDependency) {}
}

class hx2 implements db5 {
    hx2(db5 settingsEntries) {}
}

class i43 implements db5 {
    i43(b43 clientModule, db5 clientRecorder) {}
}

class it2 implements db5 {
    it2(cs2 localModule, db5 contextDependency) {}
}

class iw2 implements db5 {
    iw2(db5 eventEntries) {}
}

class j13 {
    static Set b(ModuleHolder module) { return null; }
}

class j23 {
    j23(lu4 handlerSet) {}
}

class j43 implements db5 {
    j43(b43 clientModule, db5 clientRecorder) {}
}

class j53 implements db5 {
    j53(db5 config) {}
}

class je3 implements db5 {
    je3(db5 clientDependency) {}
}

interface jf4 {}

class jm2 implements db5 {
    jm2(db5 transportDependency) {}
}

interface k53 {}

class ke3 {}

interface ku4 {
    void f(Object element);
    void g(Set elements);
    lu4 h();
}

interface kv2 {}

class l43 implements db5 {
    l43(b43 clientModule, db5 requestProcessor) {}
}

class l53 implements db5 {
    l53(db5 clientSource, db5 provider, db5 provider2, db5 clientDefaults, a53 factory) {}
}

class le3 implements db5 {
    le3(ke3 setupModule, db5 clientDependencyWrapper) {}
}

class lu4 {
    static ku4 r(int expectedSize) { return null; }
}

class lv2 implements db5 {
    lv2(db5 monitorEntries) {}
}

interface lz2 {}

class m43 implements db5 {
    m43(b43 clientModule, db5 provider, db5 provider2) {}
}

class ml2 implements db5 {
    ml2(
            db5 provider, si4 factory, db5 provider2, db5 provider3, db5 transportExtra,
            db5 transportDependency, db5 provider4, db5 transportGateway, db5 clientExtra,
            db5 clientDependency, db5 provider5, db5 provider6, db5 provider7, db5 provider8) {}
}

interface ModuleHolder {
    vb4 c();
}

class mv2 implements db5 {
    mv2(db5 monitorSource, db5 backendMonitorEntries, si4 factory, db5 provider) {}
}

interface mw2 {}

class n43 implements db5 {
    n43(b43 clientModule, db5 clientService, si4 factory) {}
}

interface nh2 {}

class nu2 {
    nu2(xe4 requestEndpoint, String transportName, ar3 serviceValue, af4 transportOptions) {}
}

class nw2 implements db5 {
    nw2(db5 recordEntries) {}
}

class nx2 implements db5 {
    nx2(db5 relayEntries, db5 transportDependency) {}
}

class o43 implements db5 {
    o43(db5 configBridge) {}
}

class oa5 {
    static db5 c(db5 delegate) { return null; }
}

class oo3 implements db5 {
    oo3(
            db5 provider, db5 provider2, db5 transportExtra, db5 transportDependency, db5 provider3,
            db5 provider4, db5 provider5) {}
}

class p43 implements db5 {
    p43(b43 clientModule, db5 provider) {}
}

class pu2 {}

interface pv2 {}

class q43 implements db5 {
    q43(b43 clientModule) {}
}

class qi4 {
    static qi4 b() { return null; }
}

interface qq2 {
    xe4 a();
    af4 b();
    jf4 c();
    String d();
}

class qu2 implements db5 {
    qu2(pu2 cacheModule, db5 provider, db5 provider2, db5 transportDependency, db5 provider3) {}
}

class qv2 implements db5 {
    qv2(db5 requestQueueEntries) {}
}

interface qw2 {}

class qz2 implements db5 {
    static qz2 b() { return null; }
}

class r43 implements db5 {
    r43(b43 clientModule) {}
}

class rq2 implements db5 {
    rq2(qq2 transportModule) {}
}

interface rt2 {}

class rw2 {
    static qw2 c(lu4 arg) { return null; }
}

class s23 implements db5 {
    s23(db5 taskEntries) {}
}

interface s33 {}

class s43 {
    static v33 b(
            xp2 clientCore, Context context, sc2 clientConfig, j23 handlers, f53 factory,
            vq2 eventBridge, vo4 arg, kv2 monitoring) {
        return null;
    }
}

interface sc2 {}

class sh2 {
    static db5 A(sh2 serviceModule) { return null; }
    static Object access$500(sh2 serviceModule) { return null; }
    static db5 B(sh2 serviceModule) { return null; }
    static db5 C(sh2 serviceModule) { return null; }
    static db5 D(sh2 serviceModule) { return null; }
    static db5 e(sh2 serviceModule) { return null; }
    static db5 E(sh2 serviceModule) { return null; }
    static db5 f(sh2 serviceModule) { return null; }
    static db5 F(sh2 serviceModule) { return null; }
    static db5 G(sh2 serviceModule) { return null; }
    static db5 g(sh2 serviceModule) { return null; }
    static db5 h(sh2 serviceModule) { return null; }
    static db5 H(sh2 serviceModule) { return null; }
    static db5 I(sh2 serviceModule) { return null; }
    static db5 i(sh2 serviceModule) { return null; }
    static db5 J(sh2 serviceModule) { return null; }
    static db5 j(sh2 serviceModule) { return null; }
    static db5 K(sh2 serviceModule) { return null; }
    static db5 k(sh2 serviceModule) { return null; }
    static db5 L(sh2 serviceModule) { return null; }
    static db5 l(sh2 serviceModule) { return null; }
    static db5 M(sh2 serviceModule) { return null; }
    static db5 m(sh2 serviceModule) { return null; }
    static db5 N(sh2 serviceModule) { return null; }
    static db5 n(sh2 serviceModule) { return null; }
    static db5 O(sh2 serviceModule) { return null; }
    static db5 o(sh2 serviceModule) { return null; }
    static db5 p(sh2 serviceModule) { return null; }
    static db5 P(sh2 serviceModule) { return null; }
    static db5 q(sh2 serviceModule) { return null; }
    static db5 Q(sh2 serviceModule) { return null; }
    static db5 r(sh2 serviceModule) { return null; }
    static db5 R(sh2 serviceModule) { return null; }
    static db5 S(sh2 serviceModule) { return null; }
    static db5 s(sh2 serviceModule) { return null; }
    static db5 t(sh2 serviceModule) { return null; }
    static db5 u(sh2 serviceModule) { return null; }
    static db5 v(sh2 serviceModule) { return null; }
    static db5 w(sh2 serviceModule) { return null; }
    static ModuleHolder x(sh2 serviceModule) { return null; }
    static db5 z(sh2 serviceModule) { return null; }
}

class si4 {
    static si4 b() { return null; }
}

class st2 implements db5 {
    st2(db5 requestQueue, db5 transportDependency, db5 provider, si4 factory) {}
}

interface su2 {}

class t33 implements db5 {
    t33(db5 extensionEntries) {}
}

interface t43 {}

class tl2 implements db5 {
    tl2(db5 provider, db5 hubBackend) {}
}

class tq2 implements db5 {
    tq2(qq2 transportModule) {}
}

class tr2 implements db5 {
    tr2(db5 loggerBackend, si4 factory) {}
}

class tu2 implements db5 {
    tu2(db5 outputChannelEntries) {}
}

class tz2 implements db5 {
    tz2(db5 propertyEntries) {}
}

class u43 implements db5 {
    u43(db5 settings, db5 tasks) {}
}

class uq2 implements db5 {
    uq2(qq2 transportModule) {}
}

class ur2 implements db5 {
    ur2(db5 engine, si4 factory) {}
}

interface v33 {}

interface vb4 {}

interface vo4 {}

interface vq2 {}

class vr2 implements db5 {
    vr2(db5 engine, si4 factory) {}
}

class vt2 implements db5 {
    vt2(db5 provider, db5 transportDependency, db5 provider2) {}
}

abstract class w33 {
    public abstract v33 createClient();
    public abstract gw3 createSession();
    public abstract yv3 createSnapshot();
    public abstract wv2 getConfig();
    public abstract de3 getLocalStore();
    public abstract e33 getLogger();
    public abstract su2 getOutputChannel();
    public abstract pv2 getRequestQueue();
    public abstract gx2 getSettings();
    public abstract t43 getTaskRunner();
}

class wq2 implements db5 {
    wq2(db5 events) {}
}

class wr2 implements db5 {
    wr2(db5 engine, si4 factory) {}
}

interface wv2 {}

interface xe4 {}

class xp2 {
    xp2(
            jf4 transport, xe4 endpoint, wv2 configValue, mw2 recordsValue, vb4 moduleValue,
            nu2 requestContext, lz2 state, qw2 entries) {}
}

class xq2 implements db5 {
    xq2(db5 relay, si4 factory) {}
}

class xr2 implements db5 {
    xr2(db5 engine, si4 factory) {}
}

class xv2 implements db5 {
    xv2(db5 configEntries) {}
}

interface xz2 {}

class y23 implements db5 {
    y23(db5 provider, db5 startupEntries, db5 transportDependency) {}
}

class ya5 {
    static <T> T b(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}

class yr2 implements db5 {
    yr2(db5 engine, si4 factory) {}
}

class yv3 {
    yv3(
            su2 outputChannel, a33 tracking, pv2 requestQueue, ew2 events, mw2 records, b03 arg,
            gx2 settings, s33 extensions, xz2 feed, kv2 monitoring) {}
}

class yz2 implements db5 {
    yz2(db5 feedEntries) {}
}

class zl2 implements db5 {
    zl2(db5 hubSource, db5 hubLink, db5 provider, db5 hubAdapter, db5 provider2) {}
}
