/*
 * Supplies the characteristics notification bottom sheet fragment for a host Fragment. get()
 * fetches the Fragment from its provider and calls the static create. That method uses the
 * instance held in the static ProductCharacteristicsModule.module, not an injected module, and
 * fails if that module returns null.
 */
package app.productpage.factory;

import androidx.fragment.app.Fragment;

import com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet.ProductCharacteristicsNotificationBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CharacteristicsBottomSheetFactory implements Factory<ProductCharacteristicsNotificationBottomSheetFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public CharacteristicsBottomSheetFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ProductCharacteristicsNotificationBottomSheetFragment get() {
      return create(fragmentProvider.get());
    }

    public static CharacteristicsBottomSheetFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new CharacteristicsBottomSheetFactory(fragmentProvider);
    }

    public static ProductCharacteristicsNotificationBottomSheetFragment create(Fragment fragment) {
        // No module is passed in, unlike the database factories; every call goes through the same
        // static ProductCharacteristicsModule.module.
        return Preconditions.checkNotNullFromProvides(ProductCharacteristicsModule.module.provideCharacteristicsBottomSheet(fragment));
    }
}
