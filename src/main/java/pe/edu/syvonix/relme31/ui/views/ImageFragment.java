/*
 * Shows one image given by URL. newInstance puts the URL in the fragment's arguments, and
 * onViewCreated reads it back and has Glide load it into the bound ImageView.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;

/**
 * One image page of the news and promotion pagers.
 */
public class ImageFragment extends BaseFragment {

    @BindView(R.id.ivImage) ImageView ivImage;

    public static ImageFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        // Kept in the arguments bundle rather than in a field, so the framework restores it when
        // it recreates the fragment.
        bundle.putString("url", url);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Glide.with(this) ties the request to this fragment's lifecycle. getArguments() is null
        // if the fragment was built without newInstance.
        Glide.with(this).load(getArguments().getString("url")).into(ivImage);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_image;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }
}
