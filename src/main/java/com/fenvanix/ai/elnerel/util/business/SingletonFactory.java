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

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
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
                // This version's Global is built once by its own holder, which keeps the user
                // and the listeners.
                return Global.Companion.getInstance();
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
                {
                    // Each directionality under its numeric value.
                    Map<Integer, CharDirectionality> byValue = new LinkedHashMap<>();
                    for (CharDirectionality directionality : CharDirectionality.values()) {
                        byValue.put(directionality.getValue(), directionality);
                    }
                    return byValue;
                }
            case 17:
                {
                    // Builds an OBJECT-kind descriptor named kotlin.Unit with no type parameters
                    // and no elements.
                    SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                    if (StringsKt.isBlank("kotlin.Unit")) {
                        throw new IllegalArgumentException("Blank serial names are prohibited");
                    }
                    StructureKind.CLASS classKind = StructureKind.CLASS.INSTANCE;
                    StructureKind.OBJECT objectKind = StructureKind.OBJECT.INSTANCE;
                    if (objectKind.equals(classKind)) {
                        throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                    return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", objectKind, typeParameters,
                            builder -> Unit.INSTANCE);
                }
            case 18:
                // Kinds 18 to 20 pass through whatever the AppUtils and DeviceUtils helpers
                // return, unchanged.
                return AppUtils.getAppVersionName();
            case 19:
                return AppUtils.getAppVersionCode();
            case 20:
                return DeviceUtils.getAndroidID();
            default:
                return new TextualEditsSuggestionImgAdapter();
        }
    }

    public SingletonFactory(ObjectSerializer serializer) {
        // Always sets kind 17, the serial-descriptor case.
        kind = 17;
    }
}
