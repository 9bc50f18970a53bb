/*
 * Collects the app's fixed values: string keys, all prefixed Plexo_, that name stored entries, the
 * coin amounts credited for tasks, and resource and label arrays that code reads by index.
 */
package unnamed

import torlero.paypalrewards.plexoeditors.R

object AppConstants {
     const val appCoinKey = "Plexo_AppCoin"
     const val loginValueKey = "Plexo_LoginValue"
     const val emailKey = "Plexo_Email"
     const val bonusTaskTimeKey = "Plexo_BonusTask_Time"
     const val bonusTaskValueKey = "Plexo_BonusTask_Value"
     const val epicVideoTimeKey = "Plexo_EpicVideo_Time"
     const val epicVideoValueKey = "Plexo_EpicVideo_Value"
     /**
      * Coins credited by each task.
      */
     const val bestVideoCoins = 200
     const val greatVideoCoins = 50
     const val luckyWheelValueKey = "Plexo_LuckyWheel_Value"
     const val luckyWheelTimeKey = "Plexo_LuckyWheel_Time"
     const val wheelValueKey = "Plexo_Wheel_Value"
     const val firstNameKey = "Plexo_FirstName"
     const val lastNameKey = "Plexo_LastName"
     const val mobileNumberKey = "Plexo_MobileNumber"
     const val countryKey = "Plexo_Country"
     /**
      * Coin rewards are plain Int constants, inlined at each place they are used.
      */
     const val profileCoins = 100
     const val profileValueKey = "Plexo_Profile_Value"
     const val profileInfoKey = "Plexo_ProfileInfo"
     const val inviteCodeCoins = 250
     const val inviteCodeValueKey = "Plexo_InviteCode_Value"

    // icons
    val taskIcons = intArrayOf(
        R.drawable.plexo_dailybonus,
        R.drawable.plexo_giftcard,
        R.drawable.plexo_amazingoffers,
        R.drawable.plexo_greatvideos,
        R.drawable.plexo_spin_task,
        R.drawable.plexo_rateus,
        R.drawable.plexo_invitefriends,
        R.drawable.plexo_bestvideos,
        R.drawable.plexo_profiletask
    )

    // labels
    val priceLabels = arrayOf(
        "$20",
        "$25",
        "$35",
        "$50",
        "$75",
        "$100"
    )

    /**
     * Six amounts stored as strings, in the same count and rising order as priceLabels, so index 0
     * pairs "$20" with "35000" when both arrays are read at the same index.
     */
    val prizeAmounts = arrayOf(
        "35000",
        "40000",
        "50000",
        "70000",
        "95000",
        "130000"
    )
}
