package com.seltaro.galbeza.messagecenter.ui.list

import app.base.ui.FragmentBase

interface MessagesView : FragmentBase
