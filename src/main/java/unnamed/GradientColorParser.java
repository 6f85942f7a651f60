package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GradientColorParser implements ValueParser<GradientColor> {
  private int colorCount;

  public GradientColorParser(int colorPointCount) {
    this.colorCount = colorPointCount;
  }


  /**
   * Merges two sorted arrays; a value found in both appears once.
   * Both arrays must be sorted beforehand!
   */
  public static float[] mergeSortedFloats(float[] first, float[] second) {
    if (first.length == 0) {
      return second;
    } else if (second.length == 0) {
      return first;
    }
    int resultLength = first.length + second.length;
    float[] result = new float[resultLength];

    int resultIndex = 0;
    int firstIndex = 0;
    int secondIndex = 0;

    int duplicateCount = 0;

    while (resultIndex < resultLength) {
      float firstValue = firstIndex < first.length ? first[firstIndex] : Float.NaN;
      float secondValue = secondIndex < second.length ? second[secondIndex] : Float.NaN;

      if (Float.isNaN(secondValue) || firstValue < secondValue) {
        result[resultIndex] = firstValue;
        firstIndex++;
      } else if (Float.isNaN(firstValue) || secondValue < firstValue) {
        result[resultIndex] = secondValue;
        secondIndex++;
      } else {
        // firstValue == secondValue
        result[resultIndex] = firstValue;
        firstIndex++;
        secondIndex++;
        duplicateCount++;
      }
      resultIndex++;
    }
    if (duplicateCount == 0) {
      return result;
    }

    return Arrays.copyOf(result, result.length - duplicateCount);
  }

  /**
   * Applies the opacity stops that follow the color stops in gradientList to the colors of value.
   */
  private GradientColor buildGradient(GradientColor value, List<Float> gradientList) {
    // The first 'colorCount * 4' elements are the color stops (position, r, g, b).
    // Any further elements are pairs of opacity position and opacity.
    int alphaStartIndex = colorCount * 4;

    boolean hasOpacityStops = gradientList.size() > alphaStartIndex;
    if (!hasOpacityStops) {
      return value;
    }

    float[] colorPositions = value.getPositions();
    int[] colorValues = value.getColors();

    int opacityStopCount = (gradientList.size() - alphaStartIndex) / 2;
    float[] opacityPositions = new float[opacityStopCount];
    float[] opacities = new float[opacityStopCount];

    int opacityPositionIndex = 0;
    int opacityIndex = 0;
    for (int i = alphaStartIndex; i < gradientList.size(); i++) {
      if (i % 2 == 0) {
        opacityPositions[opacityPositionIndex++] = gradientList.get(i);
      } else {
        opacities[opacityIndex++] = gradientList.get(i);
      }
    }

    // Merge the color and opacity positions and compute a color for each of them.
    float[] gradientPositions = mergeSortedFloats(value.getPositions(), opacityPositions);
    int[] gradientColors = new int[gradientPositions.length];

    for (int i = 0; i < gradientColors.length; i++) {
      float position = gradientPositions[i];
      int colorIndex = Arrays.binarySearch(colorPositions, position);
      int opacityIndex1 = Arrays.binarySearch(opacityPositions, position);
      if (colorIndex >= 0 && opacityIndex1 <= 0) {
        // There is a color stop with the same position.
        gradientColors[i] = argbWithOpacity(position, colorValues[colorIndex],
            opacityPositions, opacities);
      } else if (opacityIndex1 >= 0) {
        // There is an opacity stop with the same position.
        gradientColors[i] = colorAt(position, opacities[opacityIndex1], colorPositions,
            colorValues);
      } else {
        // The binary search result will be -(insertion index) - 1 if there is no exact match.
        opacityIndex1++;
        opacityIndex1 = -opacityIndex1;

        gradientColors[i] = colorAt(position, opacities[opacityIndex1], colorPositions,
            colorValues);
      }

    }

    return new GradientColor(gradientPositions, gradientColors);
  }

  private int argbWithOpacity(float position, int color, float[] opacityPositions,
      float[] opacities) {
    if (opacities.length >= 2 && !(position <= opacityPositions[0])) {
      for (int i = 1; i < opacityPositions.length; i++) {
        float previousPosition = opacityPositions[i - 1];
        float elementPosition = opacityPositions[i];
        if (elementPosition < position && i != opacityPositions.length - 1) {
          continue;
        }
        float opacity;
        if (elementPosition <= position) {
          opacity = opacities[i];
        } else {
          // Interpolate between the surrounding opacity stops.
          float progress = (position - previousPosition) / (elementPosition - previousPosition);
          opacity = FloatLerp.lerp(opacities[i - 1], opacities[i], progress);
        }
        return Color.argb(
            (int) (opacity * 255), Color.red(color), Color.green(color), Color.blue(color));
      }
      throw new IllegalArgumentException("Unreachable code.");
    }
    return Color.argb(
        (int) (opacities[0] * 255), Color.red(color), Color.green(color), Color.blue(color));
  }

  public int colorAt(float position, float opacity, float[] positions, int[] colors) {
    if (colors.length >= 2 && position != positions[0]) {
      for (int i = 1; i < positions.length; i++) {
        float previousPosition = positions[i - 1];
        float elementPosition = positions[i];
        if (elementPosition < position && i != positions.length - 1) {
          continue;
        }
        int color;
        if (i == positions.length - 1 && position >= elementPosition) {
          color = colors[i];
        } else {
          // Interpolate between the surrounding color stops.
          float progress = (position - previousPosition) / (elementPosition - previousPosition);
          color = ColorLerp.lerp(progress, colors[i - 1], colors[i]);
        }
        return Color.argb(
            (int) (opacity * 255), Color.red(color), Color.green(color), Color.blue(color));
      }
      throw new IllegalArgumentException("Unreachable code.");
    }
    return colors[0];
  }

  @Override
  public GradientColor parse(JsonReader reader, float scale) throws IOException {
    List<Float> gradientList = new ArrayList<>();

    // Unwrap the values if they are wrapped in an array.
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    while (reader.hasNext()) {
      gradientList.add((float) reader.nextDouble());
    }

    if (gradientList.size() == 4 && gradientList.get(0) == 1f) {
      // If only one color is set with a stop position of 1, move it to position 0 and add the
      // same color again at position 1.

      // Make the existing color position 0.
      gradientList.set(0, 0f);

      // Add another color.
      gradientList.add(1f);
      gradientList.add(gradientList.get(1));
      gradientList.add(gradientList.get(2));
      gradientList.add(gradientList.get(3));
      colorCount = 2;
    }

    if (isArray) {
      reader.endArray();
    }
    if (colorCount == -1) {
      // The number of color stops wasn't specified.
      // Each stop consists of 4 elements: position, r, g, b
      colorCount = gradientList.size() / 4;
    }

    float[] positions = new float[colorCount];
    int[] colors = new int[colorCount];

    int r = 0;
    int g = 0;
    for (int i = 0; i < colorCount * 4; i++) {
      int colorIndex = i / 4;
      double value = gradientList.get(i);
      switch (i % 4) {
        case 0:
          if (colorIndex > 0) {
            // A stop that isn't after the previous one is moved slightly forward.
            float prevStop = positions[colorIndex - 1];
            if (prevStop >= (float) value) {
              positions[colorIndex] = (float) value + 0.01f;
              continue;
            }
          }
          positions[colorIndex] = (float) value;
          break;
        case 1:
          r = (int) (value * 255);
          break;
        case 2:
          g = (int) (value * 255);
          break;
        case 3:
          int b = (int) (value * 255);
          colors[colorIndex] = Color.argb(255, r, g, b);
          break;
      }
    }
    GradientColor gradientColor = new GradientColor(positions, colors);
    return buildGradient(gradientColor, gradientList);
  }
}
