package app.filemanager;

import app.deletefiles.ComponentFactory;

/**
 * Pairs a component factory with its dependencies; both fields are set once.
 */
public final class ComponentBinding implements ChildBinding {
   public final ComponentFactory fileRepository;
   public final ComponentDependencies listener;

   public ComponentBinding(ComponentFactory fileRepository, ComponentDependencies listener) {
      this.fileRepository = fileRepository;
      this.listener = listener;
   }
}
