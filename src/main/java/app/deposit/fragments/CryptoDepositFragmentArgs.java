/*
 * Reads the two navigation arguments of the crypto deposit screen, a wallet ID and a wallet name,
 * from a Bundle and holds them in a map keyed by name. The constructor is private, so fromBundle
 * is the only way to build an instance, and it either stores both as non-null Strings or throws.
 * The getters read the values back by key, and equals, hashCode and toString all work on those two
 * values, so instances built from bundles with equal strings compare equal.
 */
package app.deposit.fragments;

import android.os.Bundle;

import java.util.HashMap;

public class CryptoDepositFragmentArgs {
   public final HashMap arguments;

   private CryptoDepositFragmentArgs() {
      this.arguments = new HashMap();
   }

   public static CryptoDepositFragmentArgs fromBundle(Bundle bundle) {
      CryptoDepositFragmentArgs args = new CryptoDepositFragmentArgs();
      // Sets the class loader before any read, so values unparceled from the bundle resolve with
      // this class's loader.
      bundle.setClassLoader(CryptoDepositFragmentArgs.class.getClassLoader());
      String value;
      if (bundle.containsKey("walletID")) {
         // getString also yields null when the key holds a non-String value, so that case fails
         // the null check too.
         value = bundle.getString("walletID");
         if (value == null) {
            throw new IllegalArgumentException("Argument \"walletID\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("walletID", value);
      } else {
         // walletID is checked first, so a bundle lacking both keys reports walletID.
         throw new IllegalArgumentException("Required argument \"walletID\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("walletName")) {
         value = bundle.getString("walletName");
         if (value == null) {
            throw new IllegalArgumentException("Argument \"walletName\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("walletName", value);
      } else {
         throw new IllegalArgumentException("Required argument \"walletName\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   public String getWalletID() {
      return (String)this.arguments.get("walletID");
   }

   public String getWalletName() {
      return (String)this.arguments.get("walletName");
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            if (this.getClass() != other.getClass()) {
               return false;
            }

            CryptoDepositFragmentArgs that = (CryptoDepositFragmentArgs)other;
            // Key presence is compared apart from the value, because an absent key and a key
            // mapped to null both give null from get.
            if (this.arguments.containsKey("walletID") != that.arguments.containsKey("walletID")) {
               return false;
            }

            if (this.getWalletID() != null) {
               if (!this.getWalletID().equals(that.getWalletID())) {
                  return false;
               }
            } else if (that.getWalletID() != null) {
               return false;
            }

            if (this.arguments.containsKey("walletName") != that.arguments.containsKey("walletName")) {
               return false;
            }

            if (this.getWalletName() != null) {
               if (!this.getWalletName().equals(that.getWalletName())) {
                  return false;
               }
            } else if (that.getWalletName() != null) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   public int hashCode() {
      int walletNameHash = 0;
      int walletIdHash;
      if (this.getWalletID() != null) {
         walletIdHash = this.getWalletID().hashCode();
      } else {
         walletIdHash = 0;
      }

      if (this.getWalletName() != null) {
         walletNameHash = this.getWalletName().hashCode();
      }

      // With both strings null this gives (0 + 31) * 31 + 0 = 961; with hashes 1 and 2 it gives (1
      // + 31) * 31 + 2 = 994. Int overflow wraps silently.
      return (walletIdHash + 31) * 31 + walletNameHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CryptoDepositFragmentArgs{walletID=");
      builder.append(this.getWalletID());
      builder.append(", walletName=");
      builder.append(this.getWalletName());
      builder.append("}");
      return builder.toString();
   }
}
