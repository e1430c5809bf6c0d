/*
 * Immutable holder that pairs a delete-files component factory with the dependencies passed
 * alongside it. Both references are kept exactly as given.
 */
package app.filemanager;

import app.deletefiles.ComponentFactory;

public final class ComponentBinding implements ChildBinding {
   public final ComponentFactory deleteFilesFactory;
   public final ComponentDependencies dependencies;

   public ComponentBinding(ComponentFactory deleteFilesFactory, ComponentDependencies dependencies) {
      this.deleteFilesFactory = deleteFilesFactory;
      this.dependencies = dependencies;
   }
}
