/*
 * Shows the professional classifications in a RecyclerView and offers a search action in the
 * toolbar menu. initView attaches an empty adapter and then starts the request. On success, the
 * callback swaps the adapter's contents for the returned page's data list and redraws it.
 */
package com.zenrolin.bluelagoon.ui.professional;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.ProfessionalClassificationModel;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.ProfessionalTask;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.ProfessionalParentAdapter;
import com.zenrolin.bluelagoon.base.BaseToolbarActivity;
import com.zenrolin.bluelagoon.ui.searchmajor.SearchActivity;

import java.util.ArrayList;

/**
 * 专业
 */
public class ProfessionalActivity extends BaseToolbarActivity {

    @BindView(R.id.ProfessionalRy)
    RecyclerView ProfessionalRy;
    /**
     * Created in initView; its backing list is the one the request callback refills.
     */
    ProfessionalParentAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        adapter = new ProfessionalParentAdapter(new ArrayList<>());
        ProfessionalRy.setAdapter(adapter);
        // Runs after the adapter is attached because the success callback writes into adapter.
        request();
    }

    private void request() {
        UseCaseHandler.getInstance().execute(new ProfessionalTask(), new ProfessionalTask.RequestValues("")
                , new UseCase.UseCaseCallback<ProfessionalTask.ResponseValue>() {
                    @Override
                    public void onSuccess(ProfessionalTask.ResponseValue response) {
                        PageData<ProfessionalClassificationModel> data = response.getData();
                        // Null page data leaves the current rows in place.
                        if (data != null) {
                            // Clearing first makes the result replace the rows rather than append
                            // to them, so repeating the request does not stack copies of the same
                            // list.
                            adapter.getData().clear();
                            adapter.getData().addAll(data.getDataList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMessage) {

                    }
                });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item opens SearchActivity, and returning true consumes the event; any other
        // item goes to the base class.
        if (item.getItemId() == R.id.search) {
            startActivity(new Intent(getBaseActivity(), SearchActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String toolbarTitle() {
        return "";
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_professional;
    }
}
