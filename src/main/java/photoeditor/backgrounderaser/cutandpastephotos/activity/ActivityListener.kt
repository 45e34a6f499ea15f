package photoeditor.backgrounderaser.cutandpastephotos.activity

/** The screen that hosts an ImageChooseFragment, as the fragment knows it. */
interface ActivityListener
