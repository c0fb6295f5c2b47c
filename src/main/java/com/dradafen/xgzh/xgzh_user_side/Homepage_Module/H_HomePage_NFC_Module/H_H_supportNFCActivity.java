/*
 * Shows a screen whose toolbar serves as the action bar and whose navigation button closes it.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradafen.xgzh.xgzh_user_side.R;

public class H_H_supportNFCActivity extends AppCompatActivity {

    @BindView(R.id.H_H_supportNFC_toolbar)
    Toolbar HHSupportNFCToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h__h_support_nfc);
        // Binding must follow setContentView so the toolbar lookup finds it; setSupportActionBar
        // then installs the bound toolbar as the action bar.
        ButterKnife.bind(this);
        setSupportActionBar(HHSupportNFCToolbar);
        HHSupportNFCToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
