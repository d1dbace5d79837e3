/*
 * Holds state for a call to BrandDetailViewModel.loadSimilarGames; q saves the value it is given,
 * flags label and calls loadSimilarGames again with viewModel, 0 and this object.
 */
package app.brand.detail;

import com.torrevio.apps.ui.branddetail.BrandDetailViewModel;

public final class BrandDetailContinuationB extends re.c_2 {
    public int label;
    public BrandDetailViewModel retTitle;
    public Object result;
    public final BrandDetailViewModel viewModel;

    public BrandDetailContinuationB(BrandDetailViewModel model, pe.e_2 completion) {
        super(completion);
        viewModel = model;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // OR with MIN_VALUE sets only the top bit and keeps the rest, so a label of 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return BrandDetailViewModel.loadSimilarGames(viewModel, 0, this);
    }
}
