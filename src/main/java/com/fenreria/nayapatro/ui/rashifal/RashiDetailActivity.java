/*
 * Shows one sign's reading from the Rashi passed in the intent, with the sign title, and the date
 * when one is given, in a collapsing toolbar and the description rendered as HTML.
 */
package com.fenreria.nayapatro.ui.rashifal;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.pojo.Rashi;

public class RashiDetailActivity extends AppCompatActivity {

    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    Rashi rashi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rashi_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // getSupportActionBar() is non-null only because the toolbar was set as the action bar on
        // the line above.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without a "rashi" extra both the title and the description keep their layout defaults.
        rashi = (Rashi) getIntent().getSerializableExtra("rashi");

        AppUtils.log("Date = "+getIntent().getStringExtra("date"));

        if (rashi!=null) {
            toolbarLayout.setTitle(rashi.getTitle());
            // Html.fromHtml turns markup in the description into styled text instead of showing
            // the tags.
            desc.setText(Html.fromHtml(rashi.getDescription()));

            // Overrides the plain title set above: title "X" with date "D" becomes "X (D)".
            if(getIntent().hasExtra("date"))
                toolbarLayout.setTitle(rashi.getTitle()+" ("+getIntent().getStringExtra("date")+")");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; the item still goes on to the superclass.
        if(item.getItemId()==android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
