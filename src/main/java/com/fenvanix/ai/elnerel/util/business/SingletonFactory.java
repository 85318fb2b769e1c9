/*
 * Supplies the value for one of many lazily created objects, chosen by kind. These include
 * repositories, the app's Global holder, the HTTP cache, a serial descriptor for kotlin.Unit, app
 * and device values, an adapter, or Unit for kinds with nothing to build. Each invoke builds or
 * fetches anew, so keeping a single instance is left to the lazy holder that calls it. Several
 * kinds throw instead of returning.
 */
package com.fenvanix.ai.elnerel.util.business;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.fenvanix.ai.elnerel.repository.HistoryRepository;
import com.fenvanix.ai.elnerel.repository.HomeRepository;
import com.fenvanix.ai.elnerel.repository.InviteRepository;
import com.fenvanix.ai.elnerel.repository.PurchaseRepository;
import com.fenvanix.ai.elnerel.repository.SystemRepository;
import com.fenvanix.ai.elnerel.ui.adapter.TextualEditsSuggestionImgAdapter;
import com.fenvanix.libMvvm.Global;
import com.fenvanix.libMvvm.bean.UserInfo;
import com.fenvanix.libMvvm.util.LocalDataUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cache.InternalCache;

public final class SingletonFactory implements Function0 {
    /**
     * Kinds 2 to 6 return Unit, and kinds 7, 8 and 12 each return a new HistoryRepository. Any
     * value above 20 or below 0 returns a new TextualEditsSuggestionImgAdapter.
     */
    public final int kind;

    public SingletonFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // each kind is a separate lazy initializer
        switch (kind) {
            case 0:
                return HomeRepository.INSTANCE;
            case 1:
                return new SystemRepository();
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                return new HistoryRepository();
            case 8:
                return new HistoryRepository();
            case 9:
                return new PurchaseRepository();
            case 10:
                return new InviteRepository();
            case 11:
                return new InviteRepository();
            case 12:
                return new HistoryRepository();
            case 13:
                {
                    // When nothing is stored under USER_INFO, a UserInfo built from null and false
                    // arguments is used, and a missing USER_TOKEN becomes an empty token. As a
                    // result, the Global returned here never holds a null userInfo or token.
                    UserInfo info = (UserInfo) LocalDataUtils.getObject(UserInfo.class, "USER_INFO");
                    UserInfo userInfo = info == null
                            ? new UserInfo(null, null, null, null, null, null, false, false, false, null, null, null,
                            null, null, null, null, null, null, null, 524287, null) : info;
                    String token = LocalDataUtils.getString("USER_TOKEN");
                    String userToken = token == null ? "" : token;
                    Global global = new Global();
                    global.userInfo = userInfo;
                    global.token = userToken;
                    // A CopyOnWriteArrayList lets listeners be added or removed while another
                    // thread iterates over them, without a ConcurrentModificationException.
                    global.listeners = new CopyOnWriteArrayList<>();
                    return global;
                }
            case 14:
                {
                    InternalCache cache = RxHttpPlugins.g.e;
                    // Throws IllegalArgumentException at once until a cache has been configured on
                    // RxHttpPlugins.
                    if (cache == null) {
                        throw new IllegalArgumentException("Call 'setCache(File,long)' method to set the cache directory and size before using the cache");
                    }
                    return cache;
                }
            case 15:
                // Kind 15 never returns; it always throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 16:
                return CharDirectionality.a();
            case 17:
                {
                    // Builds an OBJECT-kind descriptor named kotlin.Unit with no type parameters,
                    // taking the element count from a fresh builder.
                    SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                    if (StringsKt.isBlank("kotlin.Unit")) {
                        throw new IllegalArgumentException("Blank serial names are prohibited");
                    }
                    StructureKind.CLASS classKind = StructureKind.CLASS.INSTANCE;
                    StructureKind.OBJECT objectKind = StructureKind.OBJECT.INSTANCE;
                    if (objectKind.equals(classKind)) {
                        throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                    ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                    return new SerialDescriptorImpl("kotlin.Unit", objectKind, builder.b.size(), ArraysKt.N(typeParameters),
                            builder);
                }
            case 18:
                // Kinds 18 to 20 pass through whatever the AppUtils and DeviceUtils helpers
                // return, unchanged.
                return AppUtils.b();
            case 19:
                return AppUtils.a();
            case 20:
                return DeviceUtils.a();
            default:
                return new TextualEditsSuggestionImgAdapter();
        }
    }

    public SingletonFactory(ObjectSerializer serializer) {
        // Always sets kind 17, the serial-descriptor case.
        kind = 17;
    }
}
