/*
 * Holds state for a call to BrandDetailViewModel.loadGames; q saves the value it is given, flags
 * label and calls loadGames again with viewModel, 0 and this object.
 */
package app.brand.detail;

import com.torrevio.apps.ui.branddetail.BrandDetailViewModel;

public final class BrandDetailContinuationA extends re.c_2 {
    public int label;
    public BrandDetailViewModel retTitle;
    public Object result;
    public final BrandDetailViewModel viewModel;

    public BrandDetailContinuationA(BrandDetailViewModel model, pe.e_2 completion) {
        super(completion);
        viewModel = model;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // OR with MIN_VALUE sets only the top bit and keeps the rest, so a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return BrandDetailViewModel.loadGames(viewModel, 0, this);
    }
}
