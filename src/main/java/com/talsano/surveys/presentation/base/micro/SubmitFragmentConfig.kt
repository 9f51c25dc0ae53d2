/*
 * Carries the display settings for one survey point's submit fragment through an Android Parcel,
 * writing the point and messages as nested parcelables and the four flags as ints of 1 or 0. The
 * CREATOR reads the fields back in exactly the order writeToParcel writes them, so the two must be
 * changed together.
 */
package com.talsano.surveys.presentation.base.micro

import android.os.Parcel
import android.os.Parcelable
import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.questions.SurveyPoint

public data class SubmitFragmentConfig(
  public val surveyPoint: SurveyPoint,
  public val hasNavigationButtons: Boolean,
  public val surveyMessages: SurveyMessages,
  public val forceCenterLayout: Boolean,
  public val wasPointSeenBefore: Boolean,
  public val isFirstSurveyPoint: Boolean
) : Parcelable {
  public companion object CREATOR : Parcelable.Creator<SubmitFragmentConfig> {
    /**
     * Any non-zero int is read as true, and the !! throws if a nested parcelable reads back as
     * null.
     */
    override fun createFromParcel(parcel: Parcel) = SubmitFragmentConfig(
      surveyPoint = parcel.readParcelable(SubmitFragmentConfig::class.java.classLoader)!!,
      hasNavigationButtons = parcel.readInt() != 0,
      surveyMessages = parcel.readParcelable(SubmitFragmentConfig::class.java.classLoader)!!,
      forceCenterLayout = parcel.readInt() != 0,
      wasPointSeenBefore = parcel.readInt() != 0,
      isFirstSurveyPoint = parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<SubmitFragmentConfig?> = arrayOfNulls(size)
  }

  /**
   * True only on a first visit to the first point; for example, if the first point was seen
   * before, this returns false.
   */
  public fun isFirstPointForFirstTime(): Boolean = isFirstSurveyPoint && !wasPointSeenBefore

  override fun describeContents(): Int = 0
  override fun writeToParcel(out: Parcel, flags: Int) = out.run {
    writeParcelable(surveyPoint, flags)
    writeInt(if (hasNavigationButtons) 1 else 0)
    writeParcelable(surveyMessages, flags)
    writeInt(if (forceCenterLayout) 1 else 0)
    writeInt(if (wasPointSeenBefore) 1 else 0)
    writeInt(if (isFirstSurveyPoint) 1 else 0)
  }
}
