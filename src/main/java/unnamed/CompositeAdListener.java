/*
 * Fans each ad callback out to an optional primary listener first, then to every non-null entry of
 * a listener list, in list order. The primary can be swapped through setPrimary, while the list
 * reference is fixed at construction. The AdListener-only error callbacks reach a target only if
 * that target is itself an AdListener. onFeedbackWithOtherId does not fan out directly: it builds
 * an error pair with code -500 and routes it through onAdError, which then sends each target its
 * error callback followed by onFeedbackWithOtherId.
 */
package unnamed;

import java.util.List;

public class CompositeAdListener implements AdListener {
   /**
    * Not final, so setPrimary can replace it between dispatches; a null primary is skipped by
    * every callback.
    */
   private AdEventListener3 primary; // The main ad listener
   /**
    * Stored as given, so later changes the caller makes to this list show up in later dispatches;
    * a null list and null entries are both skipped.
    */
   private final List<AdEventListener3> listeners; // Additional listeners for composite delegation

   public CompositeAdListener(AdEventListener3 primary, List<AdEventListener3> listeners) {
      this.primary = primary;
      this.listeners = listeners;
   }

   /**
    * With no primary, only the list receives events until setPrimary is called.
    */
   public CompositeAdListener(List<AdEventListener3> listeners) {
      this(null, listeners);
   }

   @Override
   public void onFeedbackWithIds() {
      if (primary != null) {
         primary.onFeedbackWithIds();
      }
      if (listeners != null) {
         for (AdEventListener3 l : listeners) {
            if (l != null) {
               l.onFeedbackWithIds();
            }
         }
      }
   }

   @Override
   public void onAdError(IdMessagePair idMessagePair) {
      // The primary gets onAdError only if it also implements AdListener, but it gets
      // onFeedbackWithOtherId in either case, after the error.
      if (primary != null) {
         if (primary instanceof AdListener) {
            ((AdListener) primary).onAdError(idMessagePair);
         }
         if (primary != null) {
            primary.onFeedbackWithOtherId();
         }
      }
      if (listeners != null) {
         for (AdEventListener3 l : listeners) {
            if (l != null) {
               if (l instanceof AdListener) {
                  ((AdListener) l).onAdError(idMessagePair);
               }
               // Runs for every non-null listener, including those that are not AdListener, so
               // each one sees the feedback even when it cannot take the error.
               l.onFeedbackWithOtherId();
            }
         }
      }
   }

   @Override
   public void onFeedbackWithOtherId() {
      // The composite's own onFeedbackWithOtherId is never called from onAdError, so routing
      // through it here cannot recurse into this method.
      IdMessagePair ip = new IdMessagePair();
      ip.setCode(-500);
      ip.setMessage("");
      onAdError(ip);
   }

   /**
    * A null argument turns off primary dispatch.
    */
   public void setPrimary(AdEventListener3 primary) {
      this.primary = primary;
   }

   @Override
   public void onFeedbackBasic() {
      if (primary != null) {
         primary.onFeedbackBasic();
      }
      if (listeners != null) {
         for (AdEventListener3 l : listeners) {
            if (l != null) {
               l.onFeedbackBasic();
            }
         }
      }
   }

   @Override
   public void onFeedbackWithDeviceId() {
      if (primary != null) {
         primary.onFeedbackWithDeviceId();
      }
      if (listeners != null) {
         for (AdEventListener3 l : listeners) {
            if (l != null) {
               l.onFeedbackWithDeviceId();
            }
         }
      }
   }

   @Override
   public void onAdLoadError(IdMessagePair idMessagePair) {
      // Unlike onAdError, load errors send no follow-up onFeedbackWithOtherId, and targets that
      // are not AdListener receive nothing.
      if (primary != null && primary instanceof AdListener) {
         ((AdListener) primary).onAdLoadError(idMessagePair);
      }
      if (listeners != null) {
         for (AdEventListener3 l : listeners) {
            if (l != null && l instanceof AdListener) {
               ((AdListener) l).onAdLoadError(idMessagePair);
            }
         }
      }
   }

   @Override
   public void onPlaceholderError(Placeholder2 placeholder) {
      // Same filtering as onAdLoadError: only AdListener targets receive the placeholder, with no
      // follow-up feedback.
      if (primary != null && primary instanceof AdListener) {
         ((AdListener) primary).onPlaceholderError(placeholder);
      }
      if (listeners != null) {
         for (AdEventListener3 l : listeners) {
            if (l != null && l instanceof AdListener) {
               ((AdListener) l).onPlaceholderError(placeholder);
            }
         }
      }
   }

   @Override
   public void onAdShowed() {
      if (primary != null) {
         primary.onAdShowed();
      }
      if (listeners != null) {
         for (AdEventListener3 l : listeners) {
            if (l != null) {
               l.onAdShowed();
            }
         }
      }
   }

   @Override
   public void onAdClicked() {
      if (primary != null) {
         primary.onAdClicked();
      }
      if (listeners != null) {
         for (AdEventListener3 l : listeners) {
            if (l != null) {
               l.onAdClicked();
            }
         }
      }
   }

   @Override
   public void onAdClosed() {
      if (primary != null) {
         primary.onAdClosed();
      }
      if (listeners != null) {
         for (AdEventListener3 l : listeners) {
            if (l != null) {
               l.onAdClosed();
            }
         }
      }
   }

   /**
    * errorMsg is passed on unchanged, null included.
    */
   @Override
   public void onAdFailed(String errorMsg) {
      if (primary != null) {
         primary.onAdFailed(errorMsg);
      }
      if (listeners != null) {
         for (AdEventListener3 l : listeners) {
            if (l != null) {
               l.onAdFailed(errorMsg);
            }
         }
      }
   }

   @Override
   public void onAdLoaded() {
      if (primary != null) {
         primary.onAdLoaded();
      }
      if (listeners != null) {
         for (AdEventListener3 l : listeners) {
            if (l != null) {
               l.onAdLoaded();
            }
         }
      }
   }

   @Override
   public void onSkippedVideo() {
      if (primary != null) {
         primary.onSkippedVideo();
      }
      if (listeners != null) {
         for (AdEventListener3 l : listeners) {
            if (l != null) {
               l.onSkippedVideo();
            }
         }
      }
   }
}
