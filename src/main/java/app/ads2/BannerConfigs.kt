package app.ads2

object BannerConfigs {

    private val offlineModeFlag: Boolean by lazy {
        app.info.AppInfo.Flags.isEnabled(
            app.util2.AppUtils.decodeText("", "")
        )
    }

    private val offlineUnitFlag: Boolean by lazy {
        app.info.AppInfo.Flags.isEnabled(
            app.util2.AppUtils.decodeText("", "")
        )
    }

    val adsEnabledFlag: Boolean by lazy {
        app.info.AppInfo.Flags.isEnabled(
            app.util2.AppUtils.decodeText("", "")
        )
    }

    fun isEnabled(): Boolean {
        return adsEnabledFlag
    }

    class AdUnitConfig(
        val unitId: String, val sizeName: String
    ) {

        init {
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdUnitConfig) return false
            if (unitId != other.unitId) return false
            if (sizeName != other.sizeName) return false
            return true
        }

        override fun hashCode(): Int {
            var result = unitId.hashCode()
            result = 31 * result + sizeName.hashCode()
            return result
        }

        override fun toString(): String {
            return app.util2.AppUtils.decodeText("", "") + unitId +
                app.util2.AppUtils.decodeText("", "") + sizeName +
                app.util2.AppUtils.decodeText("", "")
        }
    }

    val homeBannerSpec = AdUnitConfig(
        unitId = app.util2.AppUtils.decodeText("", ""),
        sizeName = app.util2.AppUtils.decodeText("", "")
    )

    val listBannerSpec = AdUnitConfig(
        unitId = app.util2.AppUtils.decodeText("", ""),
        sizeName = app.util2.AppUtils.decodeText("", "")
    )

    val detailBannerSpec =
        if (isEnabled()) AdUnitConfig(
        unitId = app.util2.AppUtils.decodeText("", ""),
        sizeName = app.util2.AppUtils.decodeText("", "")
    )
        else AdUnitConfig(
            unitId = app.util2.AppUtils.decodeText("", ""),
            sizeName = app.util2.AppUtils.decodeText("", "")
        )

    val searchBannerSpec =
        AdUnitConfig(unitId = app.util2.AppUtils.decodeText("", ""), sizeName = "")

    val profileBannerSpec =
        AdUnitConfig(unitId = app.util2.AppUtils.decodeText("", ""), sizeName = "")

    val settingsBannerSpec =
        if (isEnabled()) AdUnitConfig(
        unitId = app.util2.AppUtils.decodeText("", ""),
        sizeName = app.util2.AppUtils.decodeText("", "")
    )
        else AdUnitConfig(
            unitId = app.util2.AppUtils.decodeText("", ""),
            sizeName = app.util2.AppUtils.decodeText("", "")
        )

    val historyBannerSpec =
        AdUnitConfig(unitId = app.util2.AppUtils.decodeText("", ""), sizeName = "")

    val favoritesBannerSpec =
        AdUnitConfig(unitId = app.util2.AppUtils.decodeText("", ""), sizeName = "")

    val playerBannerSpec =
        if (isEnabled()) AdUnitConfig(
        unitId = app.util2.AppUtils.decodeText("", ""),
        sizeName = app.util2.AppUtils.decodeText("", "")
    )
        else AdUnitConfig(
            unitId = app.util2.AppUtils.decodeText("", ""),
            sizeName = app.util2.AppUtils.decodeText("", "")
        )

    // Values decoded here are not stored.
    init {
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
    }

    val queueBannerSpec =
        if (isEnabled()) AdUnitConfig(
        unitId = app.util2.AppUtils.decodeText("", ""),
        sizeName = app.util2.AppUtils.decodeText("", "")
    )
        else AdUnitConfig(
            unitId = app.util2.AppUtils.decodeText("", ""),
            sizeName = app.util2.AppUtils.decodeText("", "")
        )

    // Values decoded here are not stored.
    init {
        if (isEnabled()) {
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
        } else {
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
        }
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
    }

    val downloadBannerSpec =
        if (isEnabled()) AdUnitConfig(
        unitId = app.util2.AppUtils.decodeText("", ""),
        sizeName = app.util2.AppUtils.decodeText("", "")
    )
        else AdUnitConfig(
            unitId = app.util2.AppUtils.decodeText("", ""),
            sizeName = app.util2.AppUtils.decodeText("", "")
        )

    // Values decoded here are not stored.
    init {
        if (isEnabled()) {
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
        } else {
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
        }
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
    }

    val shareBannerSpec =
        if (isEnabled()) AdUnitConfig(
        unitId = app.util2.AppUtils.decodeText("", ""),
        sizeName = app.util2.AppUtils.decodeText("", "")
    )
        else AdUnitConfig(
            unitId = app.util2.AppUtils.decodeText("", ""),
            sizeName = app.util2.AppUtils.decodeText("", "")
        )

    // Values decoded here are not stored.
    init {
        if (isEnabled()) {
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
        } else {
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
        }
        if (offlineModeFlag) {
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
        } else {
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
        }
        if (offlineModeFlag) {
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
        } else {
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
            app.util2.AppUtils.decodeText("", "")
        }
    }

    val offlineBannerSpec =
        if (offlineModeFlag) if (offlineUnitFlag) AdUnitConfig(
        unitId = app.util2.AppUtils.decodeText("", ""),
        sizeName = app.util2.AppUtils.decodeText("", "")
    )
        else if (isEnabled()) AdUnitConfig(
            unitId = app.util2.AppUtils.decodeText("", ""),
            sizeName = app.util2.AppUtils.decodeText("", "")
        )
        else AdUnitConfig(
            unitId = app.util2.AppUtils.decodeText("", ""),
            sizeName = app.util2.AppUtils.decodeText("", "")
        )
        else if (isEnabled()) AdUnitConfig(
        unitId = app.util2.AppUtils.decodeText("", ""),
        sizeName = app.util2.AppUtils.decodeText("", "")
    )
        else AdUnitConfig(
            unitId = app.util2.AppUtils.decodeText("", ""),
            sizeName = app.util2.AppUtils.decodeText("", "")
        )

    val exitBannerSpec =
        AdUnitConfig(unitId = app.util2.AppUtils.decodeText("", ""), sizeName = app.util2.AppUtils.decodeText("", ""))

    val rewardBannerSpec =
        AdUnitConfig(unitId = app.util2.AppUtils.decodeText("", ""), sizeName = app.util2.AppUtils.decodeText("", ""))

    // Values decoded here are not stored.
    init {
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
    }

    val onboardingBannerSpec =
        AdUnitConfig(unitId = app.util2.AppUtils.decodeText("", ""), sizeName = app.util2.AppUtils.decodeText("", ""))

    // Values decoded here are not stored.
    init {
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
        app.util2.AppUtils.decodeText("", "")
    }

    val fallbackBannerSpec =
        AdUnitConfig(unitId = app.util2.AppUtils.decodeText("", ""), sizeName = "")
}
