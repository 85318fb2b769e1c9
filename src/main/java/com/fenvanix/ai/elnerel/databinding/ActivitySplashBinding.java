package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

/**
 * The two views of R.layout.activity_splash that SplashActivity reads: the skip countdown and the
 * splash picture.
 */
public class ActivitySplashBinding extends ViewDataBinding {
  public final TextView tvTime;

  public final AppCompatImageView ivSplash;

  public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.tvTime = root.findViewById(R.id.tv_time);
    this.ivSplash = root.findViewById(R.id.iv_splash);
    setRootTag(root);
  }
}
