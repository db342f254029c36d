package com.torvofen.ads;

import android.content.Context;
import android.view.View;

import com.bytedance.adsdk.ugeno.widget.progressbar.UGProgressBar;

public class ProgressBarWidget extends TemplateWidget {
   public int progressBgColor;
   public int textColor;
   public int progressColor;
   public String text;

   public ProgressBarWidget(Context context) {
      super(context);
   }

   @Override
   public void applyStyle() {
      super.applyStyle();
      this.view.setBackgroundColor(this.progressBgColor);
      ((UGProgressBar)this.view).setText(this.text);
      ((UGProgressBar)this.view).setProgressBgColor(this.progressBgColor);
      ((UGProgressBar)this.view).setProgressColor(this.progressColor);
      ((UGProgressBar)this.view).setTextColor(this.textColor);
   }

   @Override
   public void setProperty(String key, String value) {
      super.setProperty(key, value);
      switch(key) {
      case "progressBgColor":
         this.progressBgColor = CommonUtils.parseColor(value);
         break;
      case "textColor":
         this.textColor = CommonUtils.parseColor(value);
         break;
      case "textSize":
         BlurUtils.spToPx(this.context, value);
         break;
      case "progress":
         // The parsed progress value is not applied.
         CommonUtils.parseFloatOrDefault(value, 0.0F);
         break;
      case "text":
         this.text = value;
         break;
      case "progressColor":
         this.progressColor = CommonUtils.parseColor(value);
         break;
      default:
         break;
      }

   }

   @Override
   public View createView() {
      UGProgressBar progressBar = new UGProgressBar(this.context);
      progressBar.ڱ = this;
      return progressBar;
   }
}
