/*
 * Holds state for a call to BrandDetailViewModel.loadTwitchStreams; q saves the value it is given,
 * flags label and calls loadTwitchStreams again with viewModel, null and this object.
 */
package app.brand.detail;

import com.torrevio.apps.ui.branddetail.BrandDetailViewModel;

public final class BrandDetailContinuationC extends re.c_2 {
    public int label;
    public BrandDetailViewModel retTitle;
    public Object result;
    public final BrandDetailViewModel viewModel;

    public BrandDetailContinuationC(BrandDetailViewModel model, pe.e_2 completion) {
        super(completion);
        viewModel = model;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // OR with MIN_VALUE sets only the top bit and keeps the rest, so a label of 0 becomes
        // -2147483648.
        this.label |= Integer.MIN_VALUE;
        return BrandDetailViewModel.loadTwitchStreams(viewModel, null, this);
    }
}
