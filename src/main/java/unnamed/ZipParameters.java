/*
 * Extends zip4j's ZipHeader, with the signature set to the AES extra data record. It holds three
 * settings, each with a getter and a setter: an AesVersion kept in the field named
 * encryptionMethod, an AesKeyStrength, and a CompressionMethod.
 */
package unnamed;

import net.lingala.zip4j.headers.HeaderSignature;
import net.lingala.zip4j.model.ZipHeader;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.AesVersion;
import net.lingala.zip4j.model.enums.CompressionMethod;

public class ZipParameters extends ZipHeader {
   /**
    * The type here is AesVersion, and getEncryptionMethod returns that same version value.
    */
   public AesVersion encryptionMethod;
   public AesKeyStrength keyStrength;
   public CompressionMethod compressionMethod;

   /**
    * Defaults are the AES extra data signature, AesVersion.TWO, 256-bit key strength and
    * DEFLATE. Each setter changes one of them alone.
    */
   public ZipParameters() {
      // The signature is set only here, and none of this class's setters changes it.
      this.setSignature(HeaderSignature.AES_EXTRA_DATA_RECORD);
      this.encryptionMethod = AesVersion.TWO;
      this.keyStrength = AesKeyStrength.KEY_STRENGTH_256;
      this.compressionMethod = CompressionMethod.DEFLATE;
   }

   public void setPassword(String string) {
   }

   public void setLevel(int n) {
   }

   public AesKeyStrength getKeyStrength() {
      return this.keyStrength;
   }

   public AesVersion getEncryptionMethod() {
      return this.encryptionMethod;
   }

   public CompressionMethod getCompressionMethod() {
      return this.compressionMethod;
   }

   public void setKeyStrength(AesKeyStrength keyStrength) {
      this.keyStrength = keyStrength;
   }

   /**
    * Replaces only the AES version. Key strength and compression method keep whatever values they
    * already have.
    */
   public void setEncryptionMethod(AesVersion encryptionMethod) {
      this.encryptionMethod = encryptionMethod;
   }

   public void setCompressionMethod(CompressionMethod compressionMethod) {
      this.compressionMethod = compressionMethod;
   }
}
