/*
 * Checked exception that carries a numeric error code along with its message. Both constructors
 * reject an empty message through Preconditions after the superclass has stored it.
 */
package mlkit.model;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

public class MlKitException extends Exception {
   /**
    * In the shown code, 13 marks download failures and 12 an unsupported operation.
    */
   public final int code;

   public MlKitException(@RecentlyNonNull String message, int code) {
      super(message);
      Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
      this.code = code;
   }

   public MlKitException(@RecentlyNonNull String message, int code, Throwable cause) {
      super(message, cause);
      Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
      this.code = code;
   }
}
