package app.filemanager;

import app.auth2.FactoryLambda;
import app.component.ComponentContext;
import app.ui.screens.DispatchFunction;

import java.util.List;

/**
 * Forwards every ComponentContext method to delegate and adds its own holder and presenter.
 */
public final class SelectionPresenter implements ComponentContext {
   public final ComponentContext delegate;
   public final int fileRepository;
   public final List listener;
   public final ViewActionRunnable openScreen;
   public final j4.f holder;
   public final E2.o_2 presenter;

   public SelectionPresenter(ComponentContext delegate, int fileRepository, List listener, ViewActionRunnable openScreen) {
      this.delegate = delegate;
      this.fileRepository = fileRepository;
      this.listener = listener;
      this.openScreen = openScreen;
      this.holder = new j4.f(0);
      // holder must be assigned before this call because it is passed in. Both lambdas receive
      // this while presenter is still null.
      this.presenter = j4.e_2.l(this, this.holder, x9.E_2.a, new DispatchFunction(22, this), new FactoryLambda(11, this), 24);
   }

   @Override
   public final p4.d_2 a() {
      return this.delegate.a();
   }

   @Override
   public final n4.e_2 b() {
      return this.delegate.b();
   }

   @Override
   public final G1.f c() {
      return this.delegate.c();
   }

   @Override
   public final Y0.i_2 d() {
      return this.delegate.d();
   }

   @Override
   public final j9.z_2 f() {
      return this.delegate.f();
   }

   @Override
   public final q4.f g() {
      return this.delegate.g();
   }
}
