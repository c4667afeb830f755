/*
 * Inflates the sign-in binding under Robolectric with the application's inflater, then checks that
 * its root view maps back to it and that its three view fields carry the layout's ids.
 */
package com.evlator.merchant.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.evlator.merchant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActSignInBindingTest {

    @Test
    public void checkedInBindingInflatesItsLayoutThroughTheMapper() {
        ActSignInBinding binding = ActSignInBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        // assertSame requires getBinding on the root to return this very instance.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(R.id.edt_account, binding.edtAccount.getId());
        assertEquals(R.id.btn_confirm, binding.btnConfirm.getId());
        assertEquals(R.id.tv_signUp, binding.tvSignUp.getId());
    }
}
