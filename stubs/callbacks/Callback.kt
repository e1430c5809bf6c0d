// A listener callback of the merged library helpers (SpecialEffectsHelper.subscribeTo); no member is called
package callbacks

interface Callback
