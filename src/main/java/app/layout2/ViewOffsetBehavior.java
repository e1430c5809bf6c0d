package app.layout2;

import I1.K_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.datepicker.m_2;

import java.lang.reflect.Field;

import v1.a_2;

/**
 * Lays the child out through the parent, then keeps its laid-out position in offsetHelper.
 */
public abstract class ViewOffsetBehavior extends a_2 {
   public m_2 offsetHelper;

   public void layoutChild(CoordinatorLayout layout, View child, int layoutDirection) {
      layout.onLayoutChild(child, layoutDirection);
   }

   @Override
   public boolean g(CoordinatorLayout layout, View child, int layoutDirection) {
      this.layoutChild(layout, child, layoutDirection);
      // Created on the first layout only and reused for every later pass.
      if (this.offsetHelper == null) {
         this.offsetHelper = new m_2(child);
      }

      // Remember where the layout pass put the view, then restore a zero offset from there.
      m_2 helper = this.offsetHelper;
      View view = helper.a;
      helper.b = view.getTop();
      helper.c = view.getLeft();
      helper = this.offsetHelper;
      view = helper.a;
      // Zero right after recording: recorded top 40 and current top 40 give offset 0.
      int offsetTop = 0 - (view.getTop() - helper.b);
      Field compatField = K_2.a;
      view.offsetTopAndBottom(offsetTop);
      view.offsetLeftAndRight(0 - (view.getLeft() - helper.c));
      return true;
   }
}
