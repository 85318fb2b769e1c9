/*
 * Function0 whose invoke produces one value per call, chosen by id. Options include an
 * input-method leak cleaner found through reflection, null or throwing values tied to several
 * Compose CompositionLocals, a random integer, a SparseIntArray, and new repository and adapter
 * instances. The rest are callbacks that return Unit, some after reporting an event. Nothing is
 * cached, so every constructing case creates a fresh object on each invoke.
 */
package androidx.activity;

import android.util.SparseIntArray;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.base.activity.BaseEnhanceActivity;
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity;
import com.fenvanix.ai.elnerel.repository.CommonRepository;
import com.fenvanix.ai.elnerel.repository.HomeRepository;
import com.fenvanix.ai.elnerel.repository.ImageRepository;
import com.fenvanix.ai.elnerel.repository.LoginRepository;
import com.fenvanix.ai.elnerel.repository.PurchaseRepository;
import com.fenvanix.ai.elnerel.repository.SystemRepository;
import com.fenvanix.ai.elnerel.repository.UserRepository;
import com.fenvanix.ai.elnerel.ui.activity.AiEraserOperaActivity;
import com.fenvanix.ai.elnerel.ui.activity.AiFaceProcessActivity;
import com.fenvanix.ai.elnerel.ui.activity.AiFilterAllActivity;
import com.fenvanix.ai.elnerel.ui.activity.AiGroupIntroActivity;
import com.fenvanix.ai.elnerel.ui.activity.AiGroupSelectActivity;
import com.fenvanix.ai.elnerel.ui.activity.AiLabProcessActivity;
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterAllAdapter;
import com.fenvanix.ai.elnerel.ui.adapter.AiGroupAdapter;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class ProvidedValueFactory implements Function0 {
    // Selects which value invoke() produces.
    public final int id;

    public ProvidedValueFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        ImmLeaksCleaner.Cleaner invalidCleaner;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                Lazy lazy = ImmLeaksCleaner.a;
                // Looks up three private InputMethodManager fields and makes them accessible; a
                // ValidCleaner is built only if all three lookups succeed.
                try {
                    Class cls = InputMethodManager.class;
                    cls.getDeclaredField("mServedView").setAccessible(true);
                    cls.getDeclaredField("mNextServedView").setAccessible(true);
                    cls.getDeclaredField("mH").setAccessible(true);
                    invalidCleaner = new ImmLeaksCleaner.ValidCleaner();
                } catch (NoSuchFieldException unused) {
                    // If any lookup throws NoSuchFieldException, the shared FailedInitialization.a
                    // is returned instead of the exception propagating.
                    invalidCleaner = ImmLeaksCleaner.FailedInitialization.a;
                }
                return invalidCleaner;
            case 1:
                return unit;
            case 2:
                // Cases 2, 3, 4, 6, 7 and 9 only touch a CompositionLocal field and return null as
                // their value.
                int i = LocalActivityResultRegistryOwner.a;
                return null;
            case 3:
                int i2 = LocalFullyDrawnReporterOwner.a;
                return null;
            case 4:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = LocalOnBackPressedDispatcherOwner.a;
                return null;
            case 5:
                // The 65536 offset keeps the result at 65536 or above whenever h returns a
                // non-negative value; for example, a return of 0 gives 65536.
                return Integer.valueOf(Random.b.h(2147418112) + 65536);
            case 6:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = CompositionErrorContextKt.a;
                return null;
            case 7:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal2 = InspectionTablesKt.a;
                return null;
            case 8:
                ProvidableCompositionLocal providableCompositionLocal = LocalLifecycleOwnerKt.a;
                // Unlike the null-returning cases, this one has no value to give and always throws
                // with the message shown.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 9:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = LocalNavigationEventDispatcherOwner.a;
                return null;
            case 10:
                // Returns a new, empty SparseIntArray on every call.
                return new SparseIntArray();
            case 11:
                int i3 = BaseEnhanceActivity.INITIAL_INDEX;
                // Returns Unit with no other effect, acting as an empty callback; cases 13, 22,
                // 24, 26, 28 and the default behave the same way.
                return unit;
            case 12:
                int i4 = BaseEnhanceActivity.INITIAL_INDEX;
                // Reports a close event through ReportUtils before returning Unit, unlike the
                // plain Unit cases. Cases 21 and 23 follow the same pattern with their own event
                // names.
                ReportUtils.reportEvent("requestsettle_close_vip");
                return unit;
            case 13:
                int i5 = BaseResultActivity.DEFAULT_FLAG;
                return unit;
            case 14:
                // Cases 14 to 20 each return a newly constructed repository with no arguments, so
                // separate invokes never share an instance.
                return CommonRepository.INSTANCE;
            case 15:
                return new PurchaseRepository();
            case 16:
                return HomeRepository.INSTANCE;
            case 17:
                return new LoginRepository();
            case 18:
                return ImageRepository.INSTANCE;
            case 19:
                return new UserRepository();
            case 20:
                return new SystemRepository();
            case 21:
                int i6 = AiEraserOperaActivity.NO_FLAG;
                ReportUtils.reportEvent("requestsettle_close_vip");
                return unit;
            case 22:
                int i7 = AiEraserOperaActivity.NO_FLAG;
                return unit;
            case 23:
                int i8 = AiEraserOperaActivity.NO_FLAG;
                ReportUtils.reportEvent("vip_dialog_close");
                return unit;
            case 24:
                int i9 = AiFaceProcessActivity.DEFAULT_STATE;
                return unit;
            case 25:
                int i10 = AiFilterAllActivity.LIST_STYLE;
                // The adapter is created with the filter item layout and null as its second
                // argument.
                return new AiFilterAllAdapter(R.layout.item_ai_filter, null);
            case 26:
                int i11 = AiGroupIntroActivity.DEFAULT_FLAG;
                return unit;
            case 27:
                int i12 = AiGroupSelectActivity.DEFAULT_INDEX;
                return new AiGroupAdapter();
            case 28:
                int i13 = AiGroupSelectActivity.DEFAULT_INDEX;
                return unit;
            default:
                int i14 = AiLabProcessActivity.DEFAULT_STATE;
                return unit;
        }
    }
}
