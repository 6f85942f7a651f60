/*
 * Gives text layers a stepped value: a keyframe yields its start document until progress is
 * exactly 1 and an end document exists. With a value callback set, the callback decides instead.
 * setTextCallback wraps a plain string callback into a document callback that keeps the keyframe
 * document's other properties and swaps in the text.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class TextKeyframeAnimation extends BaseKeyframeAnimation<DocumentData> {

  public TextKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override
  public DocumentData getValueInternal(Keyframe<DocumentData> keyframe, float keyframeProgress) {
    // A missing end frame becomes Float.MAX_VALUE and a missing end value falls back to the start
    // value, so the callback never receives null for either.
    if (valueCallback != null) {
      // A set value callback decides the value from the keyframe's frames, values and progress.
      return valueCallback.getValueInternal(
          keyframe.startFrame,
          keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
          keyframe.startValue,
          keyframe.endValue == null ? (DocumentData) keyframe.startValue : keyframe.endValue,
          keyframeProgress,
          getInterpolatedCurrentKeyframeProgress(),
          getProgress());
    }
    // Text is not interpolated: at progress 0.5 the start value is returned, and only exactly 1f
    // switches to the end value.
    if (keyframeProgress == 1f && keyframe.endValue != null) {
      return keyframe.endValue;
    }
    return keyframe.startValue;
  }

  /** Supplies the text through a callback, keeping the other properties of the keyframe's document. */
  public void setTextCallback(final ValueHolder2<String> textCallback) {
    // Both objects are created once and reused on every call, so each call returns the same
    // DocumentData instance with its fields overwritten.
    final LayoutSpec layoutSpec = new LayoutSpec();
    final DocumentData documentData = new DocumentData();
    super.setValueCallback(
        new ValueHolder2<DocumentData>() {
          @Override
          public DocumentData getValue(
              LayoutSpec<DocumentData> lfraTransformSpce) {
            // The reused spec is filled from the incoming one, taking LLI1LL from both the second
            // and the first item, before the text callback sees it.
            layoutSpec.setBounds(
                lfraTransformSpce.getLeft(),
                lfraTransformSpce.getTop(),
                lfraTransformSpce.getSecondItem().LLI1LL,
                lfraTransformSpce.getFirstItem().LLI1LL,
                lfraTransformSpce.getRight(),
                lfraTransformSpce.getProgressFraction(),
                lfraTransformSpce.getWidth());
            String text = (String) textCallback.getValue(layoutSpec);
            // At a progress fraction of exactly 1 the first item supplies the other properties,
            // otherwise the second item does.
            DocumentData data =
                lfraTransformSpce.getProgressFraction() == 1f
                    ? lfraTransformSpce.getFirstItem()
                    : lfraTransformSpce.getSecondItem();
            // The callback's text replaces the document text while every other listed field is
            // copied from the chosen document.
            documentData.LLI1LL(
                text,
                data.il1lilLL,
                data.iIILLLI,
                data.illIliiILIIL,
                data.I1lI1iLLLiiI,
                data.lLIlI1llLLL,
                data.lLil1,
                data.L111i11I1L,
                data.LlLLLlIiiL1L,
                data.LIIIIIIlI1Il,
                data.LIi11Li11i,
                data.l1iLlI1Ill,
                data.ILlII1li);

            return documentData;
          }
        });
  }
}
