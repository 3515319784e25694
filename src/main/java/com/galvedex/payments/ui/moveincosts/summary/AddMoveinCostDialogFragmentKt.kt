package com.galvedex.payments.ui.moveincosts.summary
