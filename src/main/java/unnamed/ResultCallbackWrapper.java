package unnamed;

import java.io.IOException;

public class ResultCallbackWrapper implements CallListener {
   public final ServiceCall call;
   public final ResultHandler handler;

   public ResultCallbackWrapper(ServiceCall call, ResultHandler handler) {
      this.call = call;
      this.handler = handler;
   }

   public final void reportError(Throwable error) {
      try {
         this.handler.onFailure(this.call, error);
      } catch (Throwable t) {
         ErrorUtils.throwIfFatal(t);
         t.printStackTrace();
      }

   }

   @Override
   public void onFailure(HttpCall httpCall, IOException e) {
      this.reportError(e);
   }

   @Override
   public void onResponse(HttpCall httpCall, HttpResponse rawResponse) {
      ParsedResponse response;
      try {
         response = this.call.parseResponse(rawResponse);
      } catch (Throwable e) {
         ErrorUtils.throwIfFatal(e);
         this.reportError(e);
         return;
      }

      try {
         this.handler.onResponse(this.call, response);
      } catch (Throwable e) {
         ErrorUtils.throwIfFatal(e);
         e.printStackTrace();
      }

   }
}
