// com.google.android.gms.tasks.OnSuccessListener
package playtasks

typealias SuccessCallback<T> = com.google.android.gms.tasks.OnSuccessListener<T>
