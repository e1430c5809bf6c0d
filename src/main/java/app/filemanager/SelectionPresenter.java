/*
 * Component context for a paged view over a list of files. Each lifecycle, state-keeper,
 * instance-keeper, back-handler, scope and context-factory request, in both accessor styles, goes
 * to delegate. The presenter itself builds a private pages navigation and the child pages value
 * driven by it. The constructor creates navigation first, then passes this, navigation, an Int
 * serializer for page configurations and two lambdas into childPages. initialIndex and onClose
 * stay on the instance, where those lambdas can reach them through this. getItems returns the
 * files list as it was given.
 */
package app.filemanager;

import com.arkivanov.decompose.router.pages.ChildPagesCalls;
import kotlinx.serialization.internal.IntSerializer;

import app.auth2.FactoryLambda;
import app.component.ComponentContext;
import app.ui.screens.InitialPagesFunction;

import java.util.List;

/**
 * Forwards every ComponentContext method to delegate and adds its own navigation and pages.
 */
public final class SelectionPresenter implements ComponentContext, app.items.ItemListComponent {
   /**
    * Target of every forwarded ComponentContext call, so the presenter and delegate share one
    * lifecycle, state keeper, instance keeper and back handler.
    */
   public final ComponentContext delegate;
   public final int initialIndex;
   public final List files;
   public final SearchScreenCallback onClose;
   /**
    * Created here rather than taken from delegate, so page commands sent to it affect only this
    * presenter's pages.
    */
   public final com.arkivanov.decompose.router.pages.PagesNavigation navigation;
   /**
    * The value returned by childPages, whose page configurations are plain ints saved through
    * IntSerializer.
    */
   public final com.arkivanov.decompose.value.Value pages;

   public SelectionPresenter(ComponentContext delegate, int initialIndex, List files, SearchScreenCallback onClose) {
      this.delegate = delegate;
      this.initialIndex = initialIndex;
      this.files = files;
      this.onClose = onClose;
      this.navigation = com.arkivanov.decompose.router.pages.PagesNavigationKt.PagesNavigation();
      // navigation must be assigned before this call because it is passed in. Both lambdas receive
      // this while pages is still null.
      this.pages = ChildPagesCalls.childPages(this, this.navigation, IntSerializer.INSTANCE, new InitialPagesFunction(22, this), new FactoryLambda(11, this), 24);
   }

   /**
    * Both this accessor style and the get-prefixed style below return delegate's objects
    * unchanged.
    */
   @Override
   public final com.arkivanov.essenty.lifecycle.Lifecycle lifecycle() {
      return this.delegate.lifecycle();
   }

   @Override
   public final com.arkivanov.essenty.statekeeper.StateKeeper stateKeeper() {
      return this.delegate.stateKeeper();
   }

   @Override
   public final com.arkivanov.essenty.instancekeeper.InstanceKeeper instanceKeeper() {
      return this.delegate.instanceKeeper();
   }

   @Override
   public final com.arkivanov.essenty.backhandler.BackHandler backHandler() {
      return this.delegate.backHandler();
   }

   @Override
   public final kotlinx.coroutines.CoroutineScope componentScope() {
      return this.delegate.componentScope();
   }

   @Override
   public final com.arkivanov.decompose.ComponentContextFactory<ComponentContext> componentContextFactory() {
      return this.delegate.componentContextFactory();
   }

   // The Decompose members under their real names, forwarded like the accessor functions above.

   @Override
   public com.arkivanov.essenty.lifecycle.Lifecycle getLifecycle() {
      return this.delegate.getLifecycle();
   }

   @Override
   public com.arkivanov.essenty.statekeeper.StateKeeper getStateKeeper() {
      return this.delegate.getStateKeeper();
   }

   @Override
   public com.arkivanov.essenty.instancekeeper.InstanceKeeper getInstanceKeeper() {
      return this.delegate.getInstanceKeeper();
   }

   @Override
   public com.arkivanov.essenty.backhandler.BackHandler getBackHandler() {
      return this.delegate.getBackHandler();
   }

   @Override
   public com.arkivanov.decompose.ComponentContextFactory<ComponentContext> getComponentContextFactory() {
      return this.delegate.getComponentContextFactory();
   }

   @Override
   public kotlinx.coroutines.CoroutineScope getScope() {
      return this.delegate.getScope();
   }

   /** The pager's items (the children FactoryLambda 11 hands out by index). */
   @Override
   public List getItems() {
      // The list reference stored by the constructor is returned as is, so later changes through
      // the caller's reference show up here.
      return this.files;
   }
}
