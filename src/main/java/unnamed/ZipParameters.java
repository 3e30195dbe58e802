package unnamed;

public class ZipParameters extends AbstractParameters {
   public EncryptionMethod encryptionMethod;
   public KeyStrength keyStrength;
   public CompressionMethod compressionMethod;

   /**
    * Defaults are the AES extra data signature, EncryptionMethod.TWO, 256-bit key strength and
    * DEFLATE. Each setter changes one of them alone.
    */
   public ZipParameters() {
      this.setSignature(HeaderSignature.AES_EXTRA_DATA_RECORD);
      this.encryptionMethod = EncryptionMethod.TWO;
      this.keyStrength = KeyStrength.KEY_STRENGTH_256;
      this.compressionMethod = CompressionMethod.DEFLATE;
   }

   public void setPassword(String string) {
   }

   public void setLevel(int n) {
   }

   public KeyStrength getKeyStrength() {
      return this.keyStrength;
   }

   public EncryptionMethod getEncryptionMethod() {
      return this.encryptionMethod;
   }

   public CompressionMethod getCompressionMethod() {
      return this.compressionMethod;
   }

   public void setKeyStrength(KeyStrength keyStrength) {
      this.keyStrength = keyStrength;
   }

   public void setEncryptionMethod(EncryptionMethod encryptionMethod) {
      this.encryptionMethod = encryptionMethod;
   }

   public void setCompressionMethod(CompressionMethod compressionMethod) {
      this.compressionMethod = compressionMethod;
   }
}
